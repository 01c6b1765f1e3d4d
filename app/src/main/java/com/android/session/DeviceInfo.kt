/*
 * Captures device details once, at construction: user agent, screen class and size, OS version,
 * maker, model, carrier, network and SIM codes from the device utility, plus identifiers stored in
 * DefaultValues and the SDK level. A later change to the network or SIM is not seen until a new
 * DeviceInfo is made.
 */
package com.android.session

import android.os.Build
import com.android.identity2.CommonConfig.DefaultValues
import com.android.library.base.BaseApp
import com.android.device2.DeviceInfo as DeviceUtils

// 设备信息类，用于收集和存储设备相关信息
class DeviceInfo : BaseInfo() {
    private val ua: String = DeviceUtils.getUserAgent(BaseApp.context)
    /**
     * 1 for a large screen, else 0.
     */
    private val device_type: Int = if (DeviceUtils.isLargeScreen()) 1 else 0
    private val osv: String = DeviceUtils.getOsVersion()
    private val make: String = DeviceUtils.getManufacturer()
    private val model: String = DeviceUtils.getModel()
    private val sw: Int = DeviceUtils.getScreenWidth()
    private val sh: Int = DeviceUtils.getScreenHeight()
    private val carrier: Int = DeviceUtils.getCarrierCode()
    private val connection_type: Int = DeviceUtils.getNetworkClass()
    private val sim_card: Int = DeviceUtils.getSimState()
    private val imei: String = DefaultValues.imei // 设备IMEI号
    private val oaid: String = DefaultValues.oaid // 设备OAID号
    private val androidid: String = DefaultValues.androidid // 设备androidid
    private val widevineId: String = DefaultValues.widevineId // 设备widevineId
    private val osvInt: Int= Build.VERSION.SDK_INT
}
