@file:JvmName("ServiceLocatorKt")

package com.android.navigation2

import com.android.base.media.MediaControl
import com.android.library.base.BaseApp
import com.android.strings.StringDecoder
import java.util.ServiceLoader

/**
 * Each service is looked up on its first use. lazy does not cache a failure, so a missing provider
 * throws again on every access.
 */
private val analyticsLazy = lazy { requireService(Analytics::class.java) }
private val settingsLazy = lazy { requireService(Settings::class.java) }
private val mediaControlLazy = lazy { requireService(MediaControl::class.java) }
private val navigatorLazy = lazy { requireService(Navigator::class.java) }

val navigator: Navigator by navigatorLazy
val mediaControl: MediaControl by mediaControlLazy
val settings: Settings by settingsLazy
val analytics: Analytics by analyticsLazy

fun <T> loadService(service: Class<T>): T? {
    // Only the first provider found through the app's class loader is used; any others are
    // ignored.
    val loader = ServiceLoader.load(service, BaseApp.context.javaClass.classLoader)
    val iterator = loader.iterator()
    return if (iterator.hasNext()) {
        iterator.next()
    } else {
        null
    }
}

/**
 * Throws NullPointerException, naming the service, when no provider is found.
 */
fun <T> requireService(service: Class<T>): T {
    return loadService(service)
        ?: throw NullPointerException(service.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
