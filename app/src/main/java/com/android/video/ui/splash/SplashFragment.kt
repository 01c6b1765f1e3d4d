/*
 * Runs the launch screen: a 6-second progress animation, an optional splash ad, and a hand-off to
 * the main destination once BalanceManager's bannerText is non-blank. Every navigation attempt
 * goes through navigateNext, which is called from onResume, the toastEvent observer, ad completion
 * and the reload argument. The resumed and canNavigate flags together decide whether a given call
 * actually navigates. A blank bannerText leads instead to a non-cancelable error dialog whose
 * button calls checkStatus on the activity-scoped MainViewModel.
 */
package com.android.video.ui.splash

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.android.adflow.AdEvent
import com.android.adflow.AdLoader
import com.android.adflow.checkAndShow
import com.android.appinit.BalanceManager
import com.android.base.utils.applyStatusBarMargin
import com.android.cpuad.AdManager
import com.android.strings.StringDecoder
import com.android.device2.StatusBarUtil
import com.android.html2.launchTicker
import com.android.library.base.BaseVmFragment
import com.android.login.ModuleRegistry
import com.android.navigation.MainNavDirections
import com.android.util.animateNumber
import com.android.util.clearBackStack
import com.android.util.navigateIfReachable
import com.android.video.databinding.FragmentSplashBinding
import com.android.video.ui.MainViewModel
import com.come_in.visitor.R

/**
 * @Desc 启动页
 */
class SplashFragment : BaseVmFragment<FragmentSplashBinding>() {

    private val args: SplashFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Gate for navigateNext: while false, the next call only sets it to true and returns; onPause
     * and initData reset it.
     */
    private var resumed = false
    /**
     * False while a splash ad is pending; set to true once the ad finishes or when no ad is loaded
     * at all.
     */
    private var canNavigate = false
    /**
     * As a fragment field, this outlives the binding, so if initData runs again on the same
     * instance the animation continues from the stored value; at 100 the bar is simply set full.
     */
    private var progress = 0

    override fun getLayoutId() = R.layout.fragment_splash
    override fun getToolbar(): Toolbar? = null

    override fun onViewReady() {
        mainViewModel.toastEvent.observe(this) { msg ->
            onTokenLoaded(msg)
        }
    }

    private fun onTokenLoaded(msg: String?) {
        val txt = BalanceManager.instance.bannerText
        // With a blank bannerText the screen cannot proceed, so the event's message is shown if it
        // has text, otherwise a default message.
        if (txt.isBlank()) {
            showErrorDialog(
                msg?.takeIf { it.isNotBlank() } ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            navigateNext()
            AdManager.loadChannels(
                hostActivity,
                modules = 1
            )
            checkAndShow(hostActivity)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        hostActivity.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        StatusBarUtil.setSystemBarsColor(hostActivity, Color.BLACK)
        if (args.reload) {
            resumed = true
            canNavigate = true
            navigateNext()
        }
        if (progress < 100) {
            val remaining = 100 - progress
            // A full run from 0 lasts 6000 ms, scaled by what is left: from 40, remaining is 60
            // and the duration is 60 * 6000 / 100 = 3600 ms.
            val duration = remaining * 6000L / 100
            animateNumber(progress, 100, duration) {
                progress = it.animatedValue as Int
                binding.progressBar.setProgress(progress)
            }
        } else {
            binding.progressBar.setProgress(100)
        }

        val adContainer = binding.adContainer
        adContainer.applyStatusBarMargin()
        // Cleared here even after the reload path set it, so the following onResume call only
        // re-arms the gate.
        resumed = false
        // An ad is loaded only while the view model is not yet marked ready, bannerText is present
        // and ModuleRegistry is loaded; in every other case navigation is allowed at once.
        if (!mainViewModel.isReady()
            && BalanceManager.instance.bannerText.isNotBlank()
            && ModuleRegistry.isLoaded()
        ) {
            canNavigate = false
            loadAd()
        } else {
            canNavigate = true
        }
    }

    private fun onSplashDone() {
        // Returning when canNavigate is already true keeps both Loaded and the Waiting ticker from
        // triggering navigation twice.
        if (canNavigate) return
        canNavigate = true
        navigateNext()
    }

    private fun loadAd() {
        val container = binding.adContainer
        val ad = AdLoader()
        ad.load(hostActivity, container) { event ->
            when (event) {
                AdEvent.Loaded -> onSplashDone()
                AdEvent.Waiting -> launchTicker(
                    totalMillis = 6000L,
                    onFinish = { onSplashDone() },
                    scope = lifecycleScope
                )

                // Failed and other events leave canNavigate false, so no ad-driven navigation
                // follows from them.
                AdEvent.Failed -> {}
                else -> {}
            }
        }
    }

    private fun navigateNext() {
        if (!resumed) {
            resumed = true
        } else {
            if (!canNavigate) return
            val txt = BalanceManager.instance.bannerText
            if (txt.isNotBlank()) {
                // Read before setReady(true), so the fallback ad below runs only on the first
                // hand-off and not on later ones.
                val wasReady = mainViewModel.isReady()
                mainViewModel.setReady(true)
                navController.navigateIfReachable(MainNavDirections.mainAction())
                // Removing the splash destination keeps Back from returning to this screen.
                navController.clearBackStack(R.id.splash_fragment)
                if (!wasReady) {
                    val container = binding.adContainer
                    // An empty container means no splash ad was placed, so one is shown through a
                    // new AdLoader instead.
                    if (container.childCount == 0) {
                        AdLoader().show(hostActivity)
                    }
                }
            } else {
                showErrorDialog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    private fun showErrorDialog(msg: String?) {
        AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setPositiveButton(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) { d, _ ->
                mainViewModel.checkStatus()
                d.dismiss()
            }
            .setMessage(msg)
            .create()
            .show()
    }

    override fun onResume() {
        super.onResume()
        navigateNext()
    }

    override fun onPause() {
        super.onPause()
        // After a pause, the next onResume only re-arms the gate; a later call from the observer
        // or the ad callback is needed before navigation happens.
        resumed = false
    }
}
