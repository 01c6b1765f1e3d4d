package com.android.event

import com.android.result.ApiResult
import com.android.strings.StringDecoder

/**
 * Represents a network event.
 */
sealed class NetworkEvent(
    eventType: String, eventName: String
) : Event(ApiResult.Success, eventType, eventName) {

    /**
     * Represents a network connect event.
     */

    object NetworkConnect : NetworkEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
 * Represents a network disconnect event.
 */

    object NetworkDisconnect : NetworkEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Represents a network request event.
     */
    object NetworkRequest : NetworkEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a network response event.
     */
    object NetworkResponse : NetworkEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a network error event.
     */
    object NetworkError : NetworkEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a network retry event.
     */
    object NetworkRetry : NetworkEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a network timeout event.
     */
    object NetworkTimeout : NetworkEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a network download event.
     */
    object NetworkDownload : NetworkEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Represents a network upload event.
     */
    object NetworkUpload : NetworkEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a network cancel event.
     */
    object NetworkCancel : NetworkEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

}
