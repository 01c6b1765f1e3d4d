/*
 * Loads native ads for one placement and turns them into views. createAdFlow builds the ATNative,
 * requests an ad and pushes each loaded ad into a channel. That flow is shared eagerly on the main
 * dispatcher and replays the latest ad. loadNativeView takes the first ad from the shared flow and
 * wraps it, through NativeViewFlow and NativeViewEmitter, into a NativeViewHelper whose view comes
 * from createAdView.
 */
package com.android.nativead

import android.content.Context
import android.view.View
import com.android.base.utils.ad.native_.NativeViewHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import com.android.strings.StringDecoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd

class NativeAdLoader(
    val context: Context,
    val mediaId: String,
    private val width: Int,
    private val height: Int
) {

    /**
     * Set only when the callbackFlow block runs. Sharing starts on Main, so this may still be
     * unset when loadNativeView first checks it.
     */
    lateinit var atNative: ATNative
    /**
     * With a replay of 1, a caller receives the most recent loaded ad, which an earlier caller may
     * already have received.
     */
    private var adFlow: SharedFlow<NativeAd> = createAdFlow()
        .shareIn(CoroutineScope(Dispatchers.Main), SharingStarted.Eagerly, 1)

    suspend fun loadNativeView(context: Context, onView: ((View)->Unit)? = null): NativeViewHelper {
        // The status check is skipped until the flow has created atNative; in that case the flow's
        // own first request covers the load.
        if (this::atNative.isInitialized) {
            val adStatus = atNative.checkAdStatus();
            // A request is made only when there is no status, or the ad is neither ready nor
            // loading, so an ad that is cached or in flight is not requested again.
            if (adStatus == null || !adStatus.isReady && !adStatus.isLoading) {
                atNative.makeAdRequest();
            }
        }
        return coroutineScope {
            // first() stops collecting after one helper, so each call suspends until an ad is
            // available and then returns a single view.
            NativeViewFlow(adFlow,this@NativeAdLoader, context, onView).first()
        }
    }

    /**
     * 创建广告视图
     */
    fun createAdView(context: Context, uuid: String, nativeAd: NativeAd): View {
        // This reads atNative for the listener, so it relies on createAdFlow having already run,
        // which holds for any nativeAd that came from the flow.
        val adView = ATNativeAdView(context) // 使用适合的广告视图类型
        // 设置事件监听器
        nativeAd.setNativeEventListener(
            NativeAdEventListener(uuid,atNative)
        )
        // 设置广告内容渲染器
        nativeAd.renderAdView(adView, AdViewRenderer())
        // 准备广告视图
        nativeAd.prepare(adView)
        return adView
    }

    /**
     * 创建广告流
     */
    fun createAdFlow(): Flow<NativeAd> = callbackFlow {
        // 包装Listener
        val loadListener = NativeLoadListener(this@NativeAdLoader, this)
        // The listener holds this producer, so every later load on this ATNative is sent into this
        // same channel.
        atNative = ATNative(context, mediaId, loadListener)
        // 自定义尺寸
        val setting = mapOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to width,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to height,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to -2
        )
        // The extras are set before the first makeAdRequest, so even the first request carries the
        // width and height given to the loader.
        atNative.setLocalExtra(setting)
        //请求广告
        atNative.makeAdRequest()
        val completion: () -> Unit = {}
        // This keeps the channel open so that later loads, such as those started after
        // impressions, keep feeding the shared flow; the close action does nothing.
        awaitClose(completion)
    }
}
