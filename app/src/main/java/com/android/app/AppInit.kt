/*
 * Holds decoded string values and two start-up routines: initAds hands the app key, secret and
 * channel to TuiAManager with four identical numeric arguments, and initTracking fills three
 * SdkConfig fields before starting VoiceAdHelper. All top-level values are decoded together when
 * the file's class is first loaded.
 */
package com.android.app

import android.app.Application
import com.android.task.SdkConfig
import com.android.task.VoiceAdHelper
import com.android.strings.StringDecoder
import com.android.tuia.TuiAManager

val TAG_APP = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val TAG_SDK = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val KEY_CHANNEL = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val KEY_DEBUG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val KEY_REGION = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val KEY_STORE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val KEY_LOCALE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val KEY_THEME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val KEY_LOG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val KEY_REFERRER = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val KEY_SESSION = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val KEY_FLAVOR = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val KEY_TOKEN = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val appKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val appSecret = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val channelName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val trackingHost = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val trackingPath = StringDecoder.decode(byteArrayOf(), byteArrayOf())
val trackingKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

/**
 * Passes the Application and the appKey, appSecret and channelName values to the shared
 * TuiAManager instance.
 */
fun initAds(app: Application) {
    TuiAManager.instance.init(
        app,
        appKey,
        appSecret,
        channelName,
        399517,
        399517,
        399517,
        399517
    )
}

/**
 * Assigns all three SdkConfig fields before VoiceAdHelper.initSdk(app) is called; calling initSdk
 * first would run it before these values are set.
 */
fun initTracking(app: Application) {
    SdkConfig.appId = trackingHost
    SdkConfig.appSecret = trackingPath
    SdkConfig.channel = trackingKey
    VoiceAdHelper.initSdk(app)
}
