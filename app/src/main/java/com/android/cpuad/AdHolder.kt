/*
 * Holds one channel's ad view and its load state, which starts as Loading, is changed by ad
 * callbacks through updateStatus and read through getStatus; the listener hears each accepted
 * change.
 */
package com.android.cpuad

import android.os.SystemClock
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.CpuAdView

class AdHolder(private val channelId: Int) {
    private val startTime = SystemClock.elapsedRealtime()

    var adView: CpuAdView? = null

    val title by lazy {
        AdManager.channels.find { it.first == channelId }?.second.orEmpty()
    }

    private var status: AdStatus = AdStatus.Loading

    private var statusListener: ((AdStatus) -> Unit)? = null

    fun attachTo(viewGroup: ViewGroup) {
        adView?.run {
            (parent as? ViewGroup)?.removeAllViews()
            viewGroup.addView(this)
        }
    }

    fun setStatusListener(handler: ((AdStatus) -> Unit)?) {
        statusListener = handler
        // Replays the current status to the new handler at once.
        handler?.invoke(getStatus())
    }

    fun getStatus(): AdStatus {
        //加载超过5.5秒视为失败
        if (status == AdStatus.Loading && SystemClock.elapsedRealtime() - startTime >= 5500) {
            status = AdStatus.Failed
        }
        return status
    }

    fun updateStatus(status: AdStatus) {
        //已展示后的失败不再覆盖状态
        if (status == AdStatus.Failed && this.status != AdStatus.Loading && this.status != AdStatus.Failed) {
            return
        }
        this.status = status
        statusListener?.invoke(status)
    }
}
