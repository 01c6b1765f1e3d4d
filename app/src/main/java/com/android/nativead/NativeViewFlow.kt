/*
 * A cold Flow that wraps an ad flow. Collecting it collects the source and converts each ad
 * through NativeViewEmitter, so each collection builds its own views.
 */
package com.android.nativead

import android.content.Context
import android.view.View
import com.android.base.utils.ad.native_.NativeViewHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.anythink.nativead.api.NativeAd

class NativeViewFlow(
    private val flow: Flow<NativeAd>,
    private val loader: NativeAdLoader,
    private val context: Context,
    private val onView: ((View)->Unit)? = null
) : Flow<NativeViewHelper> {
    override suspend fun collect(collector: FlowCollector<NativeViewHelper>) {
        // The shared source never completes, so this collection ends only when the downstream
        // cancels it, as first() does.
        flow.collect(NativeViewEmitter(collector,loader,context,onView))
    }
}
