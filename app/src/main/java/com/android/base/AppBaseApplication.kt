/*
 * Base Application for this app. On start it reports ad defaults, runs the subclass's initModules,
 * installs a logger whose isLoggable always returns false, and gives DeviceInfo the context. It
 * then reads the process name. Other processes get their own WebView data directory, and only the
 * main process calls onMainProcess. Any failure in that step goes to MobclickAgent, and startup
 * goes on.
 */
package com.android.base

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.android.ads.AdFlow
import com.android.base.utils.currentProcessName
import com.android.device2.DeviceInfo
import com.android.navigation2.ServiceLocator
import com.android.library.base.BaseApp
import com.android.logging.AbstractLogger
import com.android.logging.LoggerConfig
import com.android.logging.LoggerRegistry
import com.android.strings.StringDecoder
import com.efs.sdk.launch.LaunchManager
import com.umeng.analytics.MobclickAgent

abstract class AppBaseApplication : BaseApp() {

    // Suppresses all log output.
    private class LogFilter(config: LoggerConfig) : AbstractLogger(config) {
        override fun isLoggable(priority: Int, tag: String): Boolean {
            return false
        }
    }

    fun initLogging(){
        val builder = LoggerConfig.builder()
            .setDebug(false)
            .setLevel(0)
            .setMaxLength(7)
            .setTag("")
            .build()
        LoggerRegistry.register(LogFilter(builder))
    }

    override fun onCreate() {
        super.onCreate()
        AdFlow.reportDefaults()
        // Runs in every process. Work meant for the main process alone belongs in onMainProcess.
        initModules()
        initLogging()
        DeviceInfo.setAppContext(this)

        runCatching {
            val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                currentProcessName()
            }

            // A null name, possible from currentProcessName, skips both the WebView suffix and
            // onMainProcess.
            processName?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (ServiceLocator.getNavigator().currentProcessName() != it) {
                        // From API 28, WebViews in different processes must not share a data
                        // directory, and the suffix must be set before any WebView is used in this
                        // process.
                        WebView.setDataDirectorySuffix(it)
                    }
                }
                if (ServiceLocator.getNavigator().currentProcessName() == it) {
                    onMainProcess()
                }
            }
        }.exceptionOrNull()?.run {
            MobclickAgent.reportError(this@AppBaseApplication, this)
        }

        LaunchManager.onTraceApp(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    abstract fun initModules()

    abstract fun onMainProcess()
}
