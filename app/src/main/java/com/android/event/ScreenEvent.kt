package com.android.event

import com.android.result.ApiResult
import com.android.strings.StringDecoder

/**
 * Represents a screen event.
 */
sealed class ScreenEvent(
    eventType: String, eventName: String
) : Event(ApiResult.Cancelled, eventType, eventName) {

    /**
     * Represents a screen load event.
     */
    object ScreenLoad : ScreenEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a screen start event.
     */
    object ScreenStart : ScreenEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a screen resume event.
     */
    object ScreenResume : ScreenEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a screen pause event.
     */
    object ScreenPause : ScreenEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a screen stop event.
     */
    object ScreenStop : ScreenEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a screen tap event.
     */
    object ScreenTap : ScreenEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a screen swipe event.
     */
    object ScreenSwipe : ScreenEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
}
