package com.android.video

import android.app.Application
import com.android.base.media.MediaControl

/** The app's [MediaControl]. */
class AppMediaControl : MediaControl {
    override fun attach(app: Application) {
    }
}
