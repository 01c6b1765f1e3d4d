package com.android.base.utils.ad.native_

import android.view.View
import com.anythink.nativead.api.NativeAd

/** A native ad made ready to show: its show id, the ad, its view, and what the caller does with the view. */
class NativeViewHelper(val uuid: String, val nativeAd: NativeAd, val adView: View, val onView: ((View) -> Unit)?)
