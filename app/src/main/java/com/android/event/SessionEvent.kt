package com.android.event

import com.android.result.ApiResult
import com.android.strings.StringDecoder

/**
 * Represents a session event.
 */
sealed class SessionEvent(
    eventType: String, eventName: String,
) : Event(ApiResult.Empty, eventType, eventName) {

    /**
     * Represents a session start event.
     */
    object SessionStart : SessionEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a session end event.
     */
    object SessionEnd : SessionEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a session pause event.
     */
    object SessionPause : SessionEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a session resume event.
     */
    object SessionResume : SessionEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

}
