package com.android.video

import com.android.base.AppBaseApplication
import com.android.login.AppInitializer
import com.android.navigation2.ServiceLocator
import com.android.protocol.AdConsent

/** The app's Application: channel tracking in every process, the SDKs in the main process once consent is given. */
class App : AppBaseApplication() {

    val initializer: AppInitializer by lazy { AdConsent() }

    override fun initModules() {
        initializer.initChannel(this, ServiceLocator.navigator.getChannel())
    }

    override fun onMainProcess() {
        initializer.initSdk(this)
    }
}
