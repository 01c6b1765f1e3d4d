package com.android.html2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps the app's started and resumed activities, for toasts and ads that need one. */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * A newly created activity becomes current before it starts, so getActivity may return one
     * that is not yet visible.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        started = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Each reference is cleared only by its own activity. An older activity pausing after a
        // newer one resumed leaves the newer one in place.
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityStopped(activity: Activity) {
        if (started?.get() === activity) started = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }

    companion object {
        /**
         * Weak references, so a tracked activity can still be collected; each getter may then
         * return null.
         */
        private var current: WeakReference<Activity>? = null
        private var started: WeakReference<Activity>? = null
        private var resumed: WeakReference<Activity>? = null

        /**
         * The JvmName avoids a clash: the property's default getter would be named
         * getResumedActivity, like the function below.
         */
        @get:JvmName("resumedActivity")
        val resumedActivity: Activity? get() = resumed?.get()

        @JvmStatic
        fun getResumedActivity(): Activity? = resumedActivity

        @JvmStatic
        fun getStartedActivity(): Activity? = started?.get()

        /** The newest activity that is not destroyed. */
        @JvmStatic
        fun getActivity(): Activity? = current?.get()
    }
}
