/*
 * Renders native ads into a container that this class creates. createView supplies a white
 * FrameLayout, and renderAdView moves an express ad's media view into that container.
 */
package com.android.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.nativead.api.ATNativeAdRenderer
import com.anythink.nativead.unitgroup.api.CustomNativeAd

class AdViewRenderer:ATNativeAdRenderer<CustomNativeAd>{
    override fun renderAdView(view: View, ad: CustomNativeAd) {
        // Only express ads are handled; for any other ad the container is left as created.
        if (ad.isNativeExpress) {
            val adMediaView = ad.adMediaView
            // Detaching from the old parent first is needed because Android rejects adding a view
            // that already has a parent, for example when the same ad is rendered a second time.
            val adMediaViewParent = adMediaView.parent
            if (adMediaViewParent is ViewGroup) {
                adMediaViewParent.removeView(adMediaView)
            }
            if (view is ViewGroup) {
                view.addView(adMediaView)
            }
        }
    }

    override fun createView(context: Context, networkType: Int): View {
        return FrameLayout(context).apply {
            setBackgroundResource(android.R.color.white)
        }
    }
}
