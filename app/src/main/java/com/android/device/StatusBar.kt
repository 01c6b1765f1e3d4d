package com.android.device

import android.app.Activity
import com.android.device2.StatusBarUtil

/** StatusBarUtil.setSystemBarsColor in the extension form that the main screen uses. */
fun Activity.setSystemBarsColor(color: Int) = StatusBarUtil.setSystemBarsColor(this, color)
