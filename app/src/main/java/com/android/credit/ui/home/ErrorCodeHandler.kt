/*
 * Maps result codes to user feedback: only code 3 shows a toast, and every other code is ignored.
 */
package com.android.credit.ui.home

import com.android.base.utils.showToast
import com.android.strings.StringDecoder

internal object ErrorCodeHandler : (Int) -> Unit {
      override  operator fun invoke(code: Int) {
        onResultCode(code)
    }

    fun onResultCode(code: Int) {
       when (code) {
            3 -> showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            else -> {
        }
        }
    }
}
