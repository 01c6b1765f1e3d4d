package com.android.callback

/** A value handed to its listener. */
fun interface ValueCallback<T> {
    /**
     * It has a single abstract method, so a Kotlin lambda converts to it.
     */
    fun onValue(value: T)
}
