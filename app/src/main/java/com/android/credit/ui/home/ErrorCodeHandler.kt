package com.android.credit.ui.home

import com.android.base.utils.showToast
import com.android.strings.StringDecoder

internal object ErrorCodeHandler : (Int) -> Unit {
      override  operator fun invoke(`val`: Int) {
        onResultCode(`val`)
    }

    fun onResultCode(`val`: Int) {
       when (`val`) {
            3 -> showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            else -> {
        }
        }
    }
}
