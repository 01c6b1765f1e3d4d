/*
 * Gates analytics and SDK start-up on a persisted consent flag. Until the flag is set,
 * bindNavigation returns a callback that shows ProtocolDialog. Accepting the dialog stores the
 * flag, initialises UmengConfig with the navigator's channel, applies the initializer defaults,
 * and then runs the caller's continuation. Once the flag is stored, bindNavigation returns null
 * and initSdk applies the defaults directly at start-up.
 */
package com.android.protocol

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.navigation.NavController
import com.android.analytics.UmengConfig
import com.android.strings.StringDecoder
import com.android.delegate.PreferenceDelegate
import com.android.library.base.BaseApp
import com.android.login.AppInitializer
import com.android.navigation2.ServiceLocator

internal class AdConsent : AppInitializer {

    @set:JvmName("storeAdEnabled")
    private var adEnabled: Boolean by PreferenceDelegate(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    /**
     * Always reports false, whatever the stored flag holds.
     */
    override fun isPrivacyAccepted(): Boolean {
        return false
    }

    override fun bindNavigation(
        activity: Activity
    ): ((NavController, () -> Unit) -> Unit)? = when {
        // Null tells the caller that no dialog is needed.
        isAdEnabled() -> null
        else -> { nav, onConsent ->
            ProtocolDialog(activity, nav) {
                setAdEnabled(true)
                // The cast assumes BaseApp.context holds the Application instance.
                val application = BaseApp.context as Application

                UmengConfig.init(application, ServiceLocator.navigator.getChannel())
                AppInitializer.Defaults.applyDefaults(
                    this, application
                )
                // This runs only after the SDK defaults are applied, so the caller continues with
                // them already in place.
                onConsent()
            }
        }
    }

    override fun initChannel(context: Context, channel: String) {
        UmengConfig.setup(
            context = context, channel = channel, log = isAdEnabled()
        )
    }

    override fun initSdk(app: Application) {
        if (isAdEnabled()) {
            AppInitializer.Defaults.applyDefaults(this, app)
        }
    }

    fun isAdEnabled(): Boolean = adEnabled
    fun setAdEnabled(enabled: Boolean) {
        adEnabled = enabled
    }
}
