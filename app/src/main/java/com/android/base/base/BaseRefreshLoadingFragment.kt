/*
 * Adds pull-to-refresh to a fragment. bindRefreshLayout puts a MaterialHeader on a
 * SmartRefreshLayout and sets a listener. On each pull, that listener calls the subclass callback
 * if one is set and schedules the end of the refresh 3000 ms later. finishRefresh ends the refresh
 * sooner, and dismiss hides the host activity's loading tip.
 */
package com.android.base.base

import androidx.databinding.ViewDataBinding
import com.android.base.R
import com.android.base.widget.LoadingTip
import com.android.library.base.BaseVmFragment
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class BaseRefreshLoadingFragment<BD : ViewDataBinding> : BaseVmFragment<BD>() {

    protected lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var refreshListener: (RefreshLayout) -> Unit

    /**
     * The tip is looked up on every access, so it is null while the fragment is detached or when
     * the host is another kind of activity.
     */
    private val loadingTip: LoadingTip?
        get() {
            val baseLoadingActivity = context as? BaseLoadingActivity<*>
            return baseLoadingActivity?.loadingTip
        }

    fun bindRefreshLayout(refresh: SmartRefreshLayout) {
        refreshLayout = refresh
        val headerView = MaterialHeader(hostContext)
        headerView.setColorSchemeResources(R.color.refresh_color)
        refresh.setRefreshHeader(headerView)
        refresh.setOnRefreshListener {
            // The callback can be set before or after binding. Until it is set, a pull only
            // schedules the finish.
            if (::refreshListener.isInitialized) {
                refreshListener.invoke(refresh)
            }
            refresh.finishRefresh(3000)
        }
    }

    open fun setRefreshListener(listener: (RefreshLayout) -> Unit) {
        refreshListener = listener
    }

    fun dismiss() {
        loadingTip?.hide()
    }

    fun finishRefresh() {
        // Does nothing until bindRefreshLayout has run.
        if (::refreshLayout.isInitialized) {
            refreshLayout.finishRefresh()
        }
    }

}
