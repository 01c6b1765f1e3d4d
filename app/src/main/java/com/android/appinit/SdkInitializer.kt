/*
 * Attaches the app's SDKs to one Application in a fixed order: HTML setup and hooks, then common
 * config, the ad SDK with the channel, and media control.
 */
package com.android.appinit

import android.app.Application
import com.android.adflow.AdHelper
import com.android.identity2.CommonConfig
import com.android.html2.ActivityTracker
import com.android.html2.HtmlHooks
import com.android.html2.HtmlSetup
import com.android.navigation2.ServiceLocator

fun init(app: Application, channel: String) {
    HtmlSetup.instance.attach(app)
    HtmlHooks.install(app)
    CommonConfig.init(app)
    AdHelper.initSdk(app, channel)
    ServiceLocator.mediaControl.attach(app)
    // Registered last, so the tracker sees activity events only after every SDK above is attached.
    app.registerActivityLifecycleCallbacks(ActivityTracker())
}

/** [init] in the object form that login/AppInitializer calls. */
object SdkInitializer {
    fun init(app: Application, channel: String) = com.android.appinit.init(app, channel)
}
