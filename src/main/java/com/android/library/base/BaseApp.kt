package com.android.library.base

import android.app.Application
import android.content.Context

open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {

        private lateinit var instance: BaseApp

        fun getContext(): Context = instance

    }

}
