package com.android.deviceinfo

/** The answer of an OAID request. */
interface OaidListener {
    fun onOAIDGetComplete(result: String?)

    fun onOAIDGetError(error: Exception?)
}
