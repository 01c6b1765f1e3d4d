package com.android.nativead

import android.content.Context
import android.view.View
import com.android.base.utils.ad.native_.NativeViewHelper
import kotlinx.coroutines.flow.Flow as e
import kotlinx.coroutines.flow.FlowCollector as f
import com.anythink.nativead.api.NativeAd

class NativeViewFlow(
    private val flow: e<NativeAd>,
    private val loader: NativeAdLoader,
    private val context: Context,
    private val onView: ((View)->Unit)? = null
) : e<NativeViewHelper> {
    override suspend fun collect(collector: f<NativeViewHelper>) {
        flow.collect(NativeViewEmitter(collector,loader,context,onView))
    }
}
