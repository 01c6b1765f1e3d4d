/*
 * Interstitial ad settings; by default it is off with zero delay.
 */
package com.android.request

data class InterstitialConfig(
        /**
         * 延迟时长。
         */
        var delayTime: Long = 0,
        /**
         * 是否展示插屏广告。
         */
        var showInterstitial: Boolean = false
)
