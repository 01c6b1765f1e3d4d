/*
 * Links an id to its icon and turntable configs, re-exposed through plain getters.
 */
package com.android.turntable2

data class TurntableInfo(
    val id: String,
    val iconConfigPoJo: IconConfig,
    val turntableConfigPoJo: TurntableConfig
) {
    val turntableConfig: TurntableConfig get() = turntableConfigPoJo
    val iconConfig: IconConfig get() = iconConfigPoJo
}
