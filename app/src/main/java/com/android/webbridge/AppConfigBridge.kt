/*
 * Makes app configuration readable from WebView JavaScript. getAppConfig maps decoded keys to the
 * app name from DeviceInfo and to a decoded value, then returns the map as a JSON string.
 */
package com.android.webbridge

import android.webkit.JavascriptInterface
import com.android.device2.DeviceInfo
import com.android.json.JsonSerializer
import com.android.strings.StringDecoder

class AppConfigBridge {
    @JavascriptInterface
    fun getAppConfig(): String {
        val config = mapOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to DeviceInfo.getAppName(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        return JsonSerializer.serialize(config)
    }
}
