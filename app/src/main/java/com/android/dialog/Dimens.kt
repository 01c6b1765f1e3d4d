package com.android.dialog

import android.content.res.Resources

/** A size in dp as pixels of this screen. */
val Int.dp: Float get() = this * Resources.getSystem().displayMetrics.density
