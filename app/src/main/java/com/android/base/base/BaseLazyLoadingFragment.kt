/*
 * Copies the host activity's loadingTip once, on attach, when the host is a BaseLoadingActivity.
 */
package com.android.base.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.android.base.widget.LoadingTip
import com.android.library.base.LazyVmFragment

abstract class BaseLazyLoadingFragment<BD : ViewDataBinding> : LazyVmFragment<BD>() {

    var loadingTip: LoadingTip? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // For any other host the cast gives null, and loadingTip stays null.
        val loadingActivity = context as? BaseLoadingActivity<*>
        if (loadingActivity != null) {
            loadingTip = loadingActivity.loadingTip
        }
    }

}
