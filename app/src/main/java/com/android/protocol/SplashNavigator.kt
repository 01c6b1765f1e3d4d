/*
 * Tracks whether the user is a match user, keeps that in a preference, and uses it to choose which
 * module tabs are merged, whether the splash screen is left, and the mode flags it reports. For
 * non-match users, configure starts a periodic poll that calls autoLogin. When a poll result
 * reports a match user, it calls navigateFromSplash on the main thread and stops the poll.
 * navigateFromSplash does nothing until setupNavigation has stored a controller.
 */
package com.android.protocol

import androidx.navigation.NavController
import com.android.annotation.MatchExclusive
import com.android.core.AppDirections
import com.android.delegate.PreferenceDelegate
import com.android.log.Logger
import com.android.login.NavigationCallbacks
import com.android.login.autoLogin
import com.android.navigation2.ModuleProvider
import com.android.navigation2.TabInfo
import com.android.util.navigateIfReachable
import com.android.withdraw2.LoginInfo
import com.anythink.core.api.ATSDK
import com.come_in.visitor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SplashNavigator : NavigationCallbacks {

    /**
     * Defaults to false, so the user counts as non-match until configure stores a result.
     */
    private var isMatchUser by PreferenceDelegate("", false)
    private var matchSubChannel by PreferenceDelegate("", "")

    private var navController: NavController? = null
    private var countdownJob: Job? = null
    /**
     * Set by mergeModules; the last module merged decides it. setupNavigation and fetchMatchInfo
     * stop early when it is false.
     */
    private var navEnabled: Boolean = true

    override fun setupNavigation(nav: NavController) {
        // Returning before storing nav leaves navController null, so later navigateFromSplash
        // calls do nothing.
        if (navEnabled.not()) return

        navController = nav
        navigateFromSplash()
    }

    // Adds a module's tabs only when its exclusivity does not match the current user type
    override fun mergeModules(
        existing: Set<TabInfo>,
        module: ModuleProvider
    ): Set<TabInfo> {
        val isExclusive = module::class.java.getAnnotation(MatchExclusive::class.java) != null

        return when {
            // Example: a match user with an unannotated module gets its tabs and navEnabled
            // becomes false. The same user with an annotated module keeps existing unchanged.
            isMatchUser && !isExclusive -> {
                navEnabled = false
                existing.union(module.getTabs())
            }
            !isMatchUser && isExclusive -> {
                navEnabled = true
                existing.union(module.getTabs())
            }
            else -> {
                existing
            }
        }
    }

    override fun configure(info: LoginInfo) {
        isMatchUser = info.isMatchUser

        // Only one poll runs at a time. onCompletion clears countdownJob, so a later configure can
        // start it again.
        if (info.isMatchUser.not() && countdownJob == null) {
            countdownJob = startCountdown()
        }

        info.subChannel?.let {
            // Blank values are skipped, so the stored sub-channel is not overwritten with one.
            if (it.isNotBlank()) {
                matchSubChannel = it
                ATSDK.setChannel(matchSubChannel)
            }
        }
    }

    override fun getCompletionAction(): (() -> Unit)? {
        // No action when the user is already a match user or no poll is running.
        return if (isMatchUser || countdownJob == null) {
            null
        } else {
            {
                if (isMatchUser.not()) {
                    // Each call launches a new coroutine that is not tied to countdownJob, so
                    // cancelling the poll does not stop it.
                    CoroutineScope(Dispatchers.IO).launch {
                        fetchMatchInfo()
                    }
                }
            }
        }
    }

    private suspend fun fetchMatchInfo(): Unit {
        if (isMatchUser) {
            return
        }
        val result = autoLogin()

        // A null result or disabled navigation ends the check and leaves the poll running.
        if (result == null || navEnabled.not()) {
            return
        }
        if (result.isMatchUser) {
            withContext(Dispatchers.Main) {
                navigateFromSplash()
            }
            // onCompletion also clears countdownJob once the cancellation completes.
            countdownJob?.cancel()
            countdownJob = null
        }
    }

    // Re-checks the login state every delayMillis for up to maxMinutes
    private fun startCountdown(maxMinutes: Int = 5, delayMillis: Long = 20000L): Job = flow {
        // Integer division: with the defaults, 5 * 60 / (20000 / 1000) = 300 / 20 = 15 checks,
        // about five minutes.
        val maxCount = maxMinutes * 60 / (delayMillis / 1000).toInt()

        for (i in 1..maxCount) {
            // The delay comes before each emit, so the first check happens 20 seconds after start.
            delay(delayMillis)
            emit(i)
        }
    }
        .flowOn(Dispatchers.Default)
        .onEach { count ->
            Logger.debug("count:$count")
            // flowOn affects only the upstream, so this collector runs in the IO scope given to
            // launchIn.
            fetchMatchInfo()
        }
        .onCompletion { countdownJob = null }
        .launchIn(CoroutineScope(Dispatchers.IO))

    private fun navigateFromSplash() {
        val nav = navController ?: return

        when {
            // Navigates only when navigation is enabled, the user is a match user and the current
            // destination is not splash_fragment.
            navEnabled && isMatchUser && nav.currentDestination?.id != R.id.splash_fragment -> {
                nav.navigateIfReachable(
                    AppDirections.create(true)
                )
            }
            else -> { }
        }
    }

    /**
     * isDebugMode, shouldAutoLoad and isMatchMode all mirror the match-user flag.
     */
    override fun isDebugMode(): Boolean = isMatchUser

    override fun shouldAutoLoad(): Boolean = isMatchUser

    override fun isMatchMode(): Boolean = isMatchUser

}
