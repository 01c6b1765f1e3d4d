/*
 * Receives the ad view's callbacks for one channel, logs each with the channel title, and feeds
 * load results into that channel's AdHolder: a data error marks it Failed and a content impression
 * marks it Shown. Ad and content clicks, and leaving the landing page, also post a debug notice
 * and a local broadcast carrying the channel id and a ChannelType name, primary on clicks and
 * secondary on exit.
 */
package com.android.cpuad

import android.util.Log
import com.android.analytics.EventReporter
import com.android.base.utils.sendLocalBroadcast
import com.android.event.NetworkEvent
import com.android.news.content.NewControlImpl
import com.android.strings.StringDecoder
import com.android.util.notifyDebugState
import com.baidu.mobads.sdk.api.CpuAdView

class AdStatusListener(private val channelId: Int) : CpuAdView.CpuAdViewInternalStatusListener {
    private val logTag = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    // the holder that this listener's ad view was made for (a later one may replace it in the cache)
    private val holder = NewControlImpl.cache[channelId]?.get()
    /**
     * If no holder was cached, title is null and the log text starts with "null".
     */
    private val title by lazy { holder?.title }

    /**
     * Called by both click callbacks; reports an analytics event before broadcasting.
     */
    private fun launchDetail() {
        EventReporter.trackEvent(NetworkEvent.NetworkDownload)
        sendLocalBroadcast(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), { intent ->
            intent.putExtra(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), channelId)
            intent.putExtra(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), ChannelType.PrimaryChannel.name)
        })
    }

    override fun loadDataError(message: String?) {
        Log.d(logTag,
            title + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + message
        )
        // Ignored by the holder once it has moved past Loading to a non-failed state.
        holder?.updateStatus(AdStatus.Failed)
    }

    override fun onAdClick() {
        Log.d(logTag,
            title + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        notifyDebugState(title + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        launchDetail()
    }

    override fun onContentClick() {
        Log.d(logTag,
            title + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        notifyDebugState(title + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        launchDetail()
    }

    override fun onContentImpression(impressionId: String?) {
        Log.d(logTag,
            title + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + impressionId
        )
        // This, not onAdImpression, is what marks the holder Shown.
        holder?.updateStatus(AdStatus.Shown)
    }

    override fun onExitLp() {
        Log.d(logTag,
            title + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        notifyDebugState(title + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))

        // Same broadcast shape as launchDetail, but tagged with the secondary channel and without
        // the analytics event.
        sendLocalBroadcast(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), { intent ->
            intent.putExtra(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), channelId)
            intent.putExtra(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), ChannelType.SecondaryChannel.name)
        })
    }

    /**
     * Only logs; holder status is left as it is.
     */
    override fun onAdImpression(impressionId: String?) {
        Log.d(logTag,
            title + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + impressionId
        )
    }

    /**
     * Logged as-is; a null map prints as null.
     */
    override fun onLpContentStatus(status: MutableMap<String, Any>?) {
        Log.d(logTag,
            title + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + status
        )
    }
}
