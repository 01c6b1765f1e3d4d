/*
 * Gives each collection its own ThrottleCollector, so every collector keeps a separate last-pass
 * time.
 */
package com.android.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 节流：放行一个值后，timeout 毫秒内到来的值都会被丢弃
 */
fun <T> Flow<T>.throttleFirst(timeout: Long): Flow<T> = flow {
    val collector = ThrottleCollector<T>(this, timeout)
    collect(collector)
}
