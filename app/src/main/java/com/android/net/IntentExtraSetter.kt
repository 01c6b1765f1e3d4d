package com.android.net

import android.content.Intent
import com.android.strings.StringDecoder

internal class IntentExtraSetter : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    companion object {
        val instance = IntentExtraSetter()
    }

}
