/*
 * A Glide loader for String models, built on BaseGlideUrlLoader. Factory builds one loader per
 * registry, and every loader shares a single companion ModelCache of up to 150 URL mappings.
 */
package com.android.sizing

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream
import java.util.regex.Pattern

class SizedUrlLoader(
    concreteLoader: ModelLoader<GlideUrl, InputStream>,
    modelCache: ModelCache<String, GlideUrl>
) : BaseGlideUrlLoader<String>(concreteLoader, modelCache) {

    /**
     * Reads a dash-separated size list from the first match group and walks it until an entry is
     * at least the requested width. For "100-200-400" and width 150, it stops at 200. The model is
     * returned unchanged in every case.
     */
    override fun getUrl(model: String, width: Int, height: Int, options: Options): String {
        val matcher = SIZE_PATTERN.matcher(model)
        if (matcher.find()) {
            val sizeStr = matcher.group(1)
            // Trailing empty pieces are dropped, so "100-200-" yields [100, 200].
            val sizes = sizeStr?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            for (i in sizes!!.indices) {
                // 找到适合的尺寸
                val size = sizes[i].toInt()
                if (size >= width) break
            }
        }
        return model
    }

    /**
     * Accepts every String, so all String models routed to this loader reach getUrl.
     */
    override fun handles(model: String): Boolean {
        return true
    }

    class Factory : ModelLoaderFactory<String, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            return SizedUrlLoader(
                multiFactory.build(GlideUrl::class.java, InputStream::class.java),
                urlCache
            )
        }

        /**
         * Nothing to release, since the cache lives in the companion, not in the factory.
         */
        override fun teardown() {}
    }

    companion object {

        private val urlCache = ModelCache<String, GlideUrl>(150L)

        private val SIZE_PATTERN = Pattern.compile("")
    }
}
