/*
 * Relays badge values to at most one listener per kind, held in a single lazily created instance.
 * Callers register a BadgeData listener and a SpannableString listener, and each dispatch call
 * forwards straight to whichever listener is set at that moment.
 */
package com.android.badge

import android.text.SpannableString
import com.android.callback.ValueCallback
import com.android.strings.StringDecoder

class BadgeController {

    /**
     * Single slot: each set call replaces the previous listener, and a dispatch made while the
     * slot is null is dropped, not queued.
     */
    private var badgeCallback: ValueCallback<BadgeData>? = null

    private var textCallback: ValueCallback<SpannableString>? = null

    companion object {

        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance build exactly one instance.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BadgeController()
        }

        fun getInstance(): BadgeController = lazyInstance.value
    }

    fun dispatchBadgeData(badgeData: BadgeData) {
        badgeCallback?.onValue(badgeData)
    }

    fun dispatchBadgeText(badgeData: SpannableString) {
        textCallback?.onValue(badgeData)
    }

    fun setBadgeCallback(callback: ValueCallback<BadgeData>) {
        this.badgeCallback = callback
    }

    fun setTextCallback(callback: ValueCallback<SpannableString>) {
        this.textCallback = callback
    }

    class BadgeData(
        val position: Int,
        var badgeNumber: Int
    ) {
        override fun equals(other: Any?): Boolean {

            if (this === other) return true

            if (other !is BadgeData) return false

            return position == other.position && badgeNumber == other.badgeNumber
        }

        /**
         * Uses the same two fields equals compares, so position 2 and badgeNumber 5 give 31*2+5 =
         * 67; since badgeNumber is a var, changing it on an instance used as a hash key leaves it
         * filed under the old hash.
         */
        override fun hashCode(): Int {
            var result = position
            result = 31 * result + badgeNumber
            return result
        }

        override fun toString(): String {
            return "${StringDecoder.decode(byteArrayOf(),byteArrayOf())}$position${StringDecoder.decode(byteArrayOf(),byteArrayOf())}$badgeNumber)"
        }
    }
}
