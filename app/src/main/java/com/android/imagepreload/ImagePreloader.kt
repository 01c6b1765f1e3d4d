/*
 * Preloads up to two image URLs into Glide's memory and disk caches and runs a completion callback
 * once each URL has either loaded or run out of retries. preload sets the expected total, installs
 * a shared counting callback and starts one request per non-null URL. loadUrl runs each request in
 * the activity's lifecycle scope and reports back through that callback. The counters and the
 * retry budget are instance fields shared by both requests and are reset only when the last one
 * finishes.
 */
package com.android.imagepreload

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.util.logDebug
import com.android.util.notifyDebugState
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.android.strings.StringDecoder
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

/**
 * 图片预加载器，使用 Glide 将指定的图片 URL 预加载到缓存。
 */
class ImagePreloader() {

    private var loadedCount = 0 // 已加载成功的图片数量
    private var totalCount = 0 // 需要预加载的图片总数
    private var retriesLeft = 6 // 加载失败时的剩余重试次数
    private var urlCallback: ((String) -> Unit)? = null // 图片加载完成后的回调函数

    /**
     * 预加载图片。
     * @param activity 当前 Activity 实例。
     * @param wpUrl 需要预加载的第一张图片的 URL。
     * @param poUrl 需要预加载的第二张图片的 URL。
     * @param onComplete 预加载完成后的回调函数。
     */
    fun preload(
        activity: AppCompatActivity,
        wpUrl: String?,
        poUrl: String?,
        onComplete: (() -> Unit)?
    ) {
        urlCallback = object : (String) -> Unit {
            override fun invoke(url: String) {
                loadedCount++
                notifyDebugState(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url)
                // A URL counts as finished whether it loaded or gave up; with two URLs the first
                // finish makes loadedCount 1 and the second makes it 2, which reaches totalCount
                // 2, fires onComplete and resets the counters.
                if (loadedCount >= totalCount) {
                    onComplete?.invoke() // 如果所有图片都已加载完成，调用完成回调
                    // 重置
                    loadedCount = 0
                    totalCount = 0
                    retriesLeft = 6
                }
            }
        }
        // both are counted before either loads: a cached image reports its success at once
        totalCount = listOfNotNull(wpUrl, poUrl).size
        // With both URLs null, totalCount is 0 and no request starts, so onComplete is not
        // invoked.
        if (wpUrl != null) {
            loadUrl(activity, wpUrl)
        }
        if (poUrl != null) {
            loadUrl(activity, poUrl)
        }
    }

    /**
     * 使用 Glide 加载指定 URL 的图片。
     * @param activity 当前 Activity 实例。
     * @param url 需要加载的图片 URL。
     */
    private fun loadUrl(activity: AppCompatActivity, url: String) {
        // The request is tied to the activity lifecycle, and preload() fetches into the cache
        // without a view target.
        activity.lifecycleScope.launch {
            Glide.with(activity)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // retriesLeft is one budget for both URLs, so six failures in total across
                        // them, not per URL, before a failing URL is counted as finished.
                        if (retriesLeft > 0) {
                            retriesLeft--
                            loadUrl(activity, url) // 加载失败时重试
                        } else {
                            urlCallback?.invoke(url) // 达到最大重试次数后按已结束计数，完成时重置
                        }
                        // Returning true tells Glide the event was handled, so the target is not
                        // notified itself.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        urlCallback?.invoke(url) // 图片加载成功后调用回调函数
                        logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        return true
                    }
                }).preload()
        }
    }
}
