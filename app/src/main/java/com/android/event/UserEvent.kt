/*
 * Defines a closed set of user-related event constants: UserEvent is a sealed subclass of Event
 * that always passes ApiResult.Loading to Event's constructor, and each nested object supplies its
 * own eventType and eventName. Both strings come from StringDecoder.decode, called when the object
 * is first initialized, so any exception thrown by decode surfaces on first access to that object
 * rather than at app start. Because every case is a singleton object, comparisons can use
 * identity, and the sealed parent lets the compiler check when expressions over UserEvent for
 * completeness.
 */
package com.android.event

import com.android.result.ApiResult
import com.android.strings.StringDecoder

/**
 * Represents a user event.
 */
sealed class UserEvent(
    eventType: String, eventName: String
) : Event(ApiResult.Loading, eventType, eventName) {

    /**
     * Represents a user login event.
     */
    object UserLogin : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a user logout event.
     */
    object UserLogout : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a user signup event.
     */
    object UserSignup : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a user profile update event.
     */
    object UserUpdate : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a user feedback event.
     */
    object UserFeedback : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a user invite event.
     */
    object UserInvite : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a user share event.
     */
    object UserShare : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a user rating event.
     */
    object UserRating : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a user profile event.
     */
    object UserProfile : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a user search event.
     */
    object UserSearch : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /**
     * Represents a user help event.
     */
    object UserHelp : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )


    /** The home page's events. */
    object Signin : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    /**
     * As a member of the sealed UserEvent hierarchy, SignInGuide must be handled by any exhaustive
     * when over UserEvent that has no else branch.
     */
    object SignInGuide : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    /**
     * LimitTask's two decode calls run once, when the object is first initialized, and the
     * resulting strings stay fixed for the rest of the process.
     */
    object LimitTask : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    /**
     * ShareCard inherits ApiResult.Loading from UserEvent's constructor; only its type and name
     * strings set it apart from its siblings.
     */
    object ShareCard : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    /**
     * HelpCard is a separate object from UserHelp, so an identity or is-check against one never
     * matches the other.
     */
    object HelpCard : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    /**
     * DanmakuSwitch takes no parameters; callers use the single shared instance rather than
     * constructing one.
     */
    object DanmakuSwitch : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    /**
     * Withdraw, like every object here, passes its strings as named arguments, so reordering them
     * in the call does not swap eventType and eventName.
     */
    object Withdraw : UserEvent(
        eventType = StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

}
