/*
 * Request base for task calls that records its creation time and a signature generated from that
 * time.
 */
package com.android.request

import com.android.base.utils.generateSign

open class SignedTask(private val taskId: String, private val uuid: String, private val nonceStr: String) : RequestBase() {
    private val timestamp: Long

    private val token: String

    /**
     * The timestamp is set first because the token is generated from it.
     */
    init {
        timestamp = System.currentTimeMillis()
        token = generateSign(timestamp)
    }
}
