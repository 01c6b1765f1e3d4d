package com.android.image

import com.bumptech.glide.request.RequestOptions

/** The app's default image loading: the image is fitted into its view. */
object ImageOptions {
    /**
     * A new options object is built on each call, so changes a caller makes stay with its own
     * request.
     */
    fun defaultOptions(): RequestOptions = RequestOptions().fitCenter()
}
