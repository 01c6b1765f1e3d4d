/*
 * Receives native ad events for one shown ad, identified by uuid. Clicks and impressions share an
 * AdInfo that is built on the first of either event, and each is reported with its matching
 * content type. Each impression also starts a new request on the loader's ATNative, so the next ad
 * is fetched while this one is on screen.
 */
package com.android.nativead

import android.util.Log
import com.android.adflow.createAdInfo
import com.android.ads.reportTypeAndInfo
import com.android.content.ActionType
import com.android.content.ContentType
import com.android.session.AdInfo
import com.android.strings.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener

class NativeAdEventListener(private val uuid:String, private val atNative: ATNative):ATNativeEventListener{
    /**
     * Once set, it is reused for all later events, so later clicks or impressions report the same
     * AdInfo even if their ATAdInfo differs.
     */
    private var cachedAd: AdInfo? = null
    override fun onAdVideoStart(view: ATNativeAdView?) {
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdVideoEnd(view: ATNativeAdView?) {
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdClicked(view: ATNativeAdView?, info: ATAdInfo?) {
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Whichever event arrives first decides which ATAdInfo builds the cached value, and info
        // may be null here.
        if(cachedAd == null){
            cachedAd = createAdInfo(uuid, ActionType.DEFAULT,info)
        }
        cachedAd?.let { reportTypeAndInfo(ContentType.Click, it) }
    }

    override fun onAdImpressed(adView: ATNativeAdView?, adInfo: ATAdInfo) {
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if(cachedAd == null){
            cachedAd = createAdInfo(uuid, ActionType.DEFAULT,adInfo)
        }
        // The report is made before the next request. atNative is the loader's own instance, so
        // the ad it loads reaches the loader's shared flow through NativeLoadListener.
        cachedAd?.let { reportTypeAndInfo(ContentType.Impression, it) }
        // 展示后请求下一条广告
        atNative.makeAdRequest()
    }
}
