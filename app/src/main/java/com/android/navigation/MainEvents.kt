package com.android.navigation

import com.android.base.media.MediaControl
import com.android.navigation2.ServiceLocator

/** The main screen's events: tab switches asked for by name, and the media control of its pages. */
object MainEvents {
    private val tabSwitch = TabSwitch()

    fun tabSwitch(): TabSwitch = tabSwitch

    fun mediaControl(): MediaControl = ServiceLocator.mediaControl

    /** The tab names asked for; the main screen observes them. */
    class TabSwitch {
        private var observer: ((String) -> Unit)? = null

        /**
         * Only one observer is kept; a later call replaces the earlier one.
         */
        fun observe(block: (String) -> Unit) {
            observer = block
        }

        fun post(name: String) {
            // A name posted while no observer is set is dropped, not queued.
            observer?.invoke(name)
        }
    }
}
