package com.android.video

import com.android.base.AppBaseApplication
import com.android.html2.ActivityTracker
import com.android.login.AppInitializer
import com.android.navigation2.ServiceLocator
import com.android.protocol.AdConsent

/** The app's Application: channel tracking in every process, the SDKs in the main process once consent is given. */
class App : AppBaseApplication() {

    /**
     * Lazy, so AdConsent is first built inside initModules, not when the Application is
     * constructed.
     */
    val initializer: AppInitializer by lazy { AdConsent() }

    override fun initModules() {
        // the activity tracker knows the activities from the start, not only from the SDK set-up after consent
        registerActivityLifecycleCallbacks(ActivityTracker())
        // The channel is read from the navigator at start-up, in every process.
        initializer.initChannel(this, ServiceLocator.navigator.getChannel())
    }

    override fun onMainProcess() {
        // The SDKs start only from the main-process callback.
        initializer.initSdk(this)
    }
}
