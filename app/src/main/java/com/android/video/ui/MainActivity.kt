package com.android.video.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.android.base.base.BaseLoadingActivity
import com.android.video.App
import com.android.video.databinding.ActivityMainBinding
import com.come_in.visitor.R

/** The launcher: hosts the navigation graph, asks for consent on the first start, then logs in. */
class MainActivity : BaseLoadingActivity<ActivityMainBinding>() {

    val mainViewModel: MainViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onLoadingCreated(savedInstanceState: Bundle?) {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val consent = (application as App).initializer.bindNavigation(this)
        if (consent == null) {
            mainViewModel.checkStatus()
        } else {
            consent(navHost.navController) { mainViewModel.checkStatus() }
        }
    }
}
