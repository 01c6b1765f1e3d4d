package com.android.net

import android.content.Intent
import com.android.strings.StringDecoder

internal class IntentExtraSetter : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // every local broadcast's action is hidden (""): this mark tells the re-login broadcast apart
        intent.putExtra(MARK, true)
    }

    companion object {
        /**
         * It holds no state, so one shared instance serves every broadcast.
         */
        val instance = IntentExtraSetter()
        /**
         * This is the class's full name, so moving or renaming the class changes the mark that
         * receivers look for.
         */
        val MARK: String = IntentExtraSetter::class.java.name
    }

}
