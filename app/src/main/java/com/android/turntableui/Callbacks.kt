package com.android.turntableui

/** The turntable's callbacks: with no value, and with the draws left. */
typealias VoidRt = (() -> Unit)?

typealias IntRt = ((Int?) -> Unit)?
