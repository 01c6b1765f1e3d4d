package com.android.event

import com.android.result.ApiResult
import com.android.strings.StringDecoder

/**
 * Represents a purchase event.
 */
sealed class PurchaseEvent(
    eventType: String, eventName: String
) : Event(ApiResult.Failure, eventType, eventName) {

    /**
     * Represents a purchase start event.
     */
    object PurchaseStart : PurchaseEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a purchase cancel event.
     */
    object PurchaseCancel : PurchaseEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a purchase complete event.
     */
    object PurchaseComplete : PurchaseEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

}
