/*
 * Bridges ATNative load callbacks into the loader's callbackFlow channel. A successful load takes
 * the ad from the loader's ATNative and offers it to the producer. A failure is only logged.
 */
package com.android.nativead

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import com.android.strings.StringDecoder
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd

class NativeLoadListener(private val loader: NativeAdLoader, private val producer: ProducerScope<NativeAd>):ATNativeNetworkListener{
    override fun onNativeAdLoaded() {
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val nativeAd = loader.atNative.getNativeAd()
        if (nativeAd != null) {
            // trySend does not suspend and its result is ignored, so the ad is lost if the channel
            // is full or closed.
            producer.trySend(nativeAd)
        }
    }

    override fun onNativeAdLoadFail(error: AdError?) {
        // Nothing is emitted here, so a pending loadNativeView keeps waiting until a later load
        // succeeds.
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())+error.toString())
    }
}
