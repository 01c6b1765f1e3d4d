/*
 * Holds the voice ad SDK's credentials and channel, plus a persisted enable flag that defaults to
 * true.
 */
package com.android.task

import com.android.strings.StringDecoder
import com.android.delegate.PreferenceDelegate

object SdkConfig {

    var isEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)

    var appId = ""
    var appSecret = ""
    var channel = ""

}
