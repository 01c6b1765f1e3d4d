package com.android.model2

import android.os.Build
import com.android.strings.StringDecoder
import com.android.device2.DeviceInfo as DeviceUtils
import com.android.library.base.BaseApp

/**
 * Only the four ids are passed in; every other field is read from the device when the object is
 * constructed, so two instances can differ if the network or screen changes between them.
 */
class DeviceInfo(
    private var oaid: String, //设备唯一标识
    private var imei: String, //设备唯一标识
    private val androidId: String, //设备唯一标识
    private val widevineId: String, //设备唯一标识
    private val osVersion: String = DeviceUtils.getOsVersion(), //操作系统的版本号
    private val osVersionInt: Int = Build.VERSION.SDK_INT, //操作系统的编号
    private val vendor: String = DeviceUtils.getManufacturer(), //设备厂商，例如：HUAWEI.
    private val brand: String = DeviceUtils.getBrand(), //设备品牌，例如：HUAWEI
    private val model: String = DeviceUtils.getModel(), //设备机型，例如：JNY-AL10
    private val deviceType: Int = if (DeviceUtils.isLargeScreen()) 2 else 1, //设备类型 1-手机 2-平板
    private val mac: String = DeviceUtils.getWifiMacAddress(), //MAC地址
    private val imsi: String = DeviceUtils.getSimSubscriberId(), //国际移动用户识别码
    private val simCard: Int = DeviceUtils.getSimState(),//sim卡类型
    private val networkType: String = DeviceUtils.getNetworkType(),//网络类型
    private val carrier: String = DeviceUtils.getSimOperatorCode(),//运营商code
    private val sw: Int = DeviceUtils.getScreenWidth(),//屏幕宽度 px
    private val sh: Int = DeviceUtils.getScreenHeight(),//屏幕高度
    private val ua: String = DeviceUtils.getUserAgent(BaseApp.context)//UserAgent
) {
    /**
     * Equality covers all eighteen fields. A new field has to be added here, in hashCode and in
     * toString alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false

        if (oaid != other.oaid) return false
        if (imei != other.imei) return false
        if (androidId != other.androidId) return false
        if (widevineId != other.widevineId) return false
        if (osVersion != other.osVersion) return false
        if (osVersionInt != other.osVersionInt) return false
        if (vendor != other.vendor) return false
        if (brand != other.brand) return false
        if (model != other.model) return false
        if (deviceType != other.deviceType) return false
        if (mac != other.mac) return false
        if (imsi != other.imsi) return false
        if (simCard != other.simCard) return false
        if (networkType != other.networkType) return false
        if (carrier != other.carrier) return false
        if (sw != other.sw) return false
        if (sh != other.sh) return false
        if (ua != other.ua) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with Int overflow wrapping; the
     * Int fields are added as they are.
     */
    override fun hashCode(): Int {
        var result = oaid.hashCode()
        result = 31 * result + imei.hashCode()
        result = 31 * result + androidId.hashCode()
        result = 31 * result + widevineId.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + osVersionInt
        result = 31 * result + vendor.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + deviceType
        result = 31 * result + mac.hashCode()
        result = 31 * result + imsi.hashCode()
        result = 31 * result + simCard
        result = 31 * result + networkType.hashCode()
        result = 31 * result + carrier.hashCode()
        result = 31 * result + sw
        result = 31 * result + sh
        result = 31 * result + ua.hashCode()
        return result
    }

    /**
     * The text includes every field, the device ids, MAC and IMSI among them.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oaid +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                imei +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                androidId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + widevineId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                osVersion + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + osVersionInt +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                vendor +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                brand +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                model +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                deviceType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                mac +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                imsi +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                simCard + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + networkType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                carrier + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sw +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                sh +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                ua + ")"
    }
}
