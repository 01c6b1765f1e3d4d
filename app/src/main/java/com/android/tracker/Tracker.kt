package com.android.tracker

import com.android.analytics.EventReporter
import com.android.event.Event
import com.android.identity.IdName

/** [EventReporter] in the function form of the task page. */
fun trackEvent(event: Event) = EventReporter.trackEvent(event)

/**
 * Forwards the event together with its IdName data to EventReporter.trackEventWithData.
 */
fun trackTaskEvent(event: Event, params: IdName) = EventReporter.trackEventWithData(event, params)
