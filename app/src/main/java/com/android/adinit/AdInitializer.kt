package com.android.adinit

import android.app.Application

/** The ad stack set-up of app/AppInit.kt (TuiA and the voice ad SDK) in the object form that login/AppInitializer calls. */
object AdInitializer {
    /**
     * Both members call the top-level functions of AppInit.kt directly.
     */
    fun initAds(application: Application) = com.android.app.initAds(application)

    fun initTracking(application: Application) = com.android.app.initTracking(application)
}
