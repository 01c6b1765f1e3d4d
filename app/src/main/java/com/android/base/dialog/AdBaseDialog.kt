package com.android.base.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.android.library.base.BaseDialog
import com.android.nativead.NativeLoaderCache
import com.android.navigation2.ServiceLocator
import kotlinx.coroutines.launch

/** A dialog with a native ad: [loadNativeAd] shows the next ad of the native placement in a container. */
abstract class AdBaseDialog<B : ViewDataBinding, D>(context: Context) : BaseDialog<B, D>(context) {

    fun loadNativeAd(container: ViewGroup) {
        val loader = NativeLoaderCache.getOrCreate(context, ServiceLocator.navigator.nativePlacementId)
        // Runs in the dialog's lifecycleScope, so a load still pending is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch {
            val ad = loader.loadNativeView(context)
            // Removes any earlier ad, so repeated calls leave only the newest one in the
            // container.
            container.removeAllViews()
            container.addView(ad.adView)
        }
    }
}
