/*
 * Builds a Lazy that falls back to defaultValue until initializer returns non-null.
 */
package com.android.delegate

fun <T> createLazy(defaultValue: T, initializer:  () -> T): Lazy<T> = SynchronizedLazy(defaultValue, initializer)
