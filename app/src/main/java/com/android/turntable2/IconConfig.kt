/*
 * Carries an icon's width, height and picture URL for TurntableInfo.
 */
package com.android.turntable2

data class IconConfig(
    val width: Int,
    val height: Int,
    val picUrl: String
)
