package com.android.device

import android.app.Activity
import com.android.device2.StatusBarUtil

/** StatusBarUtil.setStatusBarColor2 in the extension form that the main screen uses. */
fun Activity.setStatusBarColor2(color: Int) = StatusBarUtil.setStatusBarColor2(this, color)
