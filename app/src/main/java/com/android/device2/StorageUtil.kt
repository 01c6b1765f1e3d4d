package com.android.device2

import android.content.Context
import java.io.File

/** A copy of a value in a file of the app's storage, read and written through a transform. */
object StorageUtil {
    fun readTransformed(context: Context, transform: (String?) -> String?, config: String): String? {
        val file = File(context.filesDir, config)
        return transform(if (file.exists()) file.readText() else null)
    }

    fun runTransformed(context: Context, current: String?, transform: (String?) -> String, config: String) {
        File(context.filesDir, config).writeText(transform(current))
    }
}
