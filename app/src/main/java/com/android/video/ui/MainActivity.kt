package com.android.video.ui

import android.content.BroadcastReceiver
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.android.appinit.BalanceManager
import com.android.base.base.BaseLoadingActivity
import com.android.base.utils.registerLocalReceiver
import com.android.base.utils.unregisterLocalReceiver
import com.android.login.ModuleRegistry
import com.android.net.IntentExtraSetter
import com.android.strings.StringDecoder
import com.android.video.App
import com.android.video.databinding.ActivityMainBinding
import com.come_in.visitor.R

/** The launcher: hosts the navigation graph, asks for consent on the first start, then logs in. */
class MainActivity : BaseLoadingActivity<ActivityMainBinding>() {

    val mainViewModel: MainViewModel by viewModels()
    /**
     * Kept so that onDestroy can unregister the same receiver.
     */
    private var reloginReceiver: BroadcastReceiver? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onLoadingCreated(savedInstanceState: Bundle?) {
        // ApiResponse's re-login broadcast (codes 4001-4004): the refused token goes, the next login takes the device's
        reloginReceiver = registerLocalReceiver(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { intent ->
            if (intent.getBooleanExtra(IntentExtraSetter.MARK, false)) BalanceManager.instance.clearBanner()
            false
        }
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A user whom the server matches later is led back through the splash to the credit tabs
        ModuleRegistry.setupNavigation(navHost.navController)
        // A null result means there is no consent step, and login starts at once. Otherwise
        // checkStatus runs only from the consent flow's callback.
        val consent = (application as App).initializer.bindNavigation(this)
        if (consent == null) {
            mainViewModel.checkStatus()
        } else {
            consent(navHost.navController) { mainViewModel.checkStatus() }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, while the activity is still intact.
        reloginReceiver?.unregisterLocalReceiver()
        super.onDestroy()
    }
}
