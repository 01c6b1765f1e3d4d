package com.android.adinit

import android.app.Application

/**
 * The ad stack set-up of app/AppInit.kt (TuiA and the voice ad SDK) in the object form that
 * login/AppInitializer calls. app/AppInit.kt is not in the build yet: until it is, nothing is set up here.
 */
object AdInitializer {
    fun initAds(application: Application) {}

    fun initTracking(application: Application) {}
}
