/*
 * Application subclass that publishes itself as a companion singleton in onCreate, giving Context
 * access anywhere; reading instance before onCreate throws.
 */
package com.android.library.base

import android.app.Application
import android.content.Context

open class BaseApp : Application() {

    val context: Context get() = this

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {

        lateinit var instance: BaseApp
            private set

        fun getContext(): Context = instance

        /**
         * Renamed getter avoids a JVM signature clash with getContext() above.
         */
        @get:JvmName("appContext")
        val context: Context get() = instance

    }

}
