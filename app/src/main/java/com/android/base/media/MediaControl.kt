package com.android.base.media

import android.app.Application

/** Control of the app's media playback, served by the app module through ServiceLoader. */
interface MediaControl {
    fun attach(app: Application)
}
