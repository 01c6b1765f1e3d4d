package com.android.event

import com.android.result.ApiResult
import com.android.strings.StringDecoder

/**
 * Represents a storage event.
 */
sealed class StorageEvent(
    eventType: String, eventName: String
) : Event(ApiResult.Retry, eventType, eventName) {

    /**
     * Represents a storage read event.
     */
    object StorageRead : StorageEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a storage write event.
     */
    object StorageWrite : StorageEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a storage delete event.
     */
    object StorageDelete : StorageEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

}
