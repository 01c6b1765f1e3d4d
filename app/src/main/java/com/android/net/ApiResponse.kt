/*
 * Wraps a server reply of code, message and optional data, and turns the code into user feedback.
 * checkAndGetCode shows a toast or broadcast for known error codes, and isSuccess and requireData
 * both run it before judging the code.
 */
package com.android.net

import com.android.base.utils.sendLocalBroadcast
import com.android.base.utils.showToast
import com.android.strings.StringDecoder
import com.android.log.ResultException
import com.android.util.launchShortToast

class ApiResponse<out T>(
    private val code: Int,
    val msg: String,
    val data: T?
) {

    /**
     * Side effects depend on the code: 4080 is silent; 4001–4004 send the re-login broadcast plus
     * a toast; 400, 500 and 5000–6000 toast the message, or a prefix plus the code if it is blank.
     * Any other code, 200 included, does nothing. The code is always returned.
     */
    fun checkAndGetCode(): Int {
        when(code) {
            4080-> {
                // this code shows no message
            }
            4001, 4002, 4004,4003 -> {
                sendLocalBroadcast(StringDecoder.decode(byteArrayOf(), byteArrayOf()), IntentExtraSetter.instance)
                launchShortToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg)
            }
            400, 500 -> {
                showToast(msg.ifBlank { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code })
            }
            in 5000..6000 -> {
                showToast(msg.ifBlank { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code })
            }
        }
        return code
    }

    /**
     * Each call repeats checkAndGetCode's toasts and broadcasts, so checking twice shows feedback
     * twice.
     */
    fun isSuccess(): Boolean = checkAndGetCode() == 200

    /** [isSuccess] in the property form of the credit pages. */
    @get:JvmName("successValue")
    val isSuccess: Boolean get() = isSuccess()

    /**
     * Any code other than 200 throws ResultException. On 200 a null data still fails, with a
     * NullPointerException from the !! below.
     */
    fun requireData(): T {
        when (val code = checkAndGetCode()) {
            -1 -> throw ResultException(code, msg)
            200 -> {}
            else -> throw ResultException(code, msg)
        }
        return data!!
    }

}
