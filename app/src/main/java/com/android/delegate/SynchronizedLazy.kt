package com.android.delegate

/**
 * Lazy value that retries the initializer until it yields non-null; until then defaultValue is returned.
 */
class SynchronizedLazy<T>(private val defaultValue: T, private var initializer:  () -> T) : Lazy<T> {

    @Volatile
    private var cachedValue: T? = null

    override val value: T
        get() = cachedValue ?: synchronized(this) {
            if (cachedValue == null) {
                cachedValue = initializer.invoke()
            }
            cachedValue ?: defaultValue
        }

    override fun isInitialized(): Boolean = cachedValue != null
}
