package com.android.login

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.navigation.NavController
import com.android.adinit.AdInitializer
import com.android.appinit.SdkInitializer
import com.android.navigation2.ServiceLocator

/**
 * Application initializer interface (应用初始化器接口)
 */
interface AppInitializer {
    /**
     * Initialize third-party SDKs (初始化第三方SDK)
     */
    fun initSdk(app: Application)
    
    /**
     * Initialize channel tracking (初始化渠道追踪)
     */
    fun initChannel(context: Context, channel: String)
    
    /**
     * Check if agreement is accepted (检查协议是否已接受)
     */
    fun isPrivacyAccepted(): Boolean
    
    /**
     * Bind navigation for the given activity
     * 
     * @param activity Activity context for navigation
     * @return Navigation configurator function (controller, successAction?) -> Unit
     */
    fun bindNavigation(activity: Activity): ((NavController, () -> Unit) -> Unit)?
    
    /**
     * Default setup of the SDK and ad stack
     */
    object Defaults {
        fun applyDefaults(
            initializer: AppInitializer,
            application: Application
        ) {
            // SDKs are set up first, then the ads, then ad tracking.
            SdkInitializer.init(application, ServiceLocator.navigator.initConfig())
            
            // Initialize ad stack configuration
            AdInitializer.initAds(application)
            AdInitializer.initTracking(application)
        }
    }
}
