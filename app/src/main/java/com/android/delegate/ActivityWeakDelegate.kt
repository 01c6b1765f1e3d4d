/*
 * Holds an Activity property through a WeakReference, so the delegate does not keep the Activity
 * reachable; reads return null once the Activity has been collected or cleared.
 */
package com.android.delegate

import android.app.Activity
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Activity - WeakReference Delegate
 */

class ActivityWeakDelegate : ReadWriteProperty<Any, Activity?> {

    private var activityRef: WeakReference<Activity>? = null

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Activity?) {
        val activity = activityRef?.get()
        if (value == null) {
            activityRef = null
        }
        // Assigning the same Activity again keeps the existing reference.
        if (activity != value) {
            activityRef = WeakReference(value)
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Activity? {
        return activityRef?.get()
    }

}
