/*
 * Turns each NativeAd from the source flow into a NativeViewHelper. It makes a fresh uuid, builds
 * the ad view through the loader with that uuid, and emits the helper downstream.
 */
package com.android.nativead

import android.content.Context
import android.view.View
import com.android.base.utils.ad.native_.NativeViewHelper
import kotlinx.coroutines.flow.FlowCollector
import com.anythink.nativead.api.NativeAd
import java.util.UUID

class NativeViewEmitter(
    private val collector: FlowCollector<NativeViewHelper>,
    private val loader: NativeAdLoader,
    private val context: Context,
    private val onView: ((View) -> Unit)?
): FlowCollector<NativeAd> {
    override suspend fun emit(value: NativeAd) {
        // The same uuid goes to both the event listener and the helper, which ties the reported
        // events to this view.
        val uuid = UUID.randomUUID().toString()
        val adView = loader.createAdView(context, uuid, value)
        val helper = NativeViewHelper(uuid,value,adView,onView)
        collector.emit(helper)
    }
}
