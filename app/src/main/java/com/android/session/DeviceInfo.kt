package com.android.session

import android.os.Build
import com.android.identity2.CommonConfig.DefaultValues
import com.android.library.base.BaseApp
import com.android.device2.DeviceInfo as UAInfo

// 设备信息类，用于收集和存储设备相关信息
class DeviceInfo : BaseInfo() {
    private val ua: String = UAInfo.getUserAgent(BaseApp.context)
    private val device_type: Int = if (UAInfo.isLargeScreen()) 1 else 0
    private val osv: String = UAInfo.getOsVersion()
    private val make: String = UAInfo.getManufacturer()
    private val model: String = UAInfo.getModel()
    private val sw: Int = UAInfo.getScreenWidth()
    private val sh: Int = UAInfo.getScreenHeight()
    private val carrier: Int = UAInfo.getCarrierCode()
    private val connection_type: Int = UAInfo.getNetworkClass()
    private val sim_card: Int = UAInfo.getSimState2()
    private val imei: String = DefaultValues.imei // 设备IMEI号
    private val oaid: String = DefaultValues.oaid // 设备OAID号
    private val androidid: String = DefaultValues.androidid // 设备androidid
    private val widevineId: String = DefaultValues.widevineId // 设备widevineId
    private val osvInt: Int= Build.VERSION.SDK_INT
}
