package com.android.device2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/** Status and navigation bar colours, transparency and heights. */
object StatusBarUtil {

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    /** The status bar and the navigation bar in one colour. */
    @JvmStatic
    fun setSystemBarsColor(activity: Activity, color: Int) {
        setStatusBarColor(activity, color)
        activity.window.navigationBarColor = color
    }

    /** Content drawn under a transparent status bar, with dark or light icons. */
    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity, translucent: Boolean, darkIcons: Boolean) {
        val decor = activity.window.decorView
        var flags = decor.systemUiVisibility
        flags = if (translucent) {
            flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            flags and (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE).inv()
        }
        flags = if (darkIcons) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decor.systemUiVisibility = flags
        if (translucent) {
            activity.window.statusBarColor = Color.TRANSPARENT
        }
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = dimension(context, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int = dimension(context, "navigation_bar_height")

    private fun dimension(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
