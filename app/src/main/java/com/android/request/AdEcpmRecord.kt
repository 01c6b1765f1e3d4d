/*
 * Request body for one ad event, carrying its id, eCPM, provider, type, name, event type and
 * optional extra data; only the event type is readable from outside.
 */
package com.android.request

data class AdEcpmRecord(
        /**
         * 广告id。
         */
        private val uuid: String,
        /**
         * 本次广告的ECPM。
         */
        private val ecpm: Double,
        /**
         * 广告服务商。
         */
        private val adv: String,
        /**
         * 广告类型。
         */
        private val adType: Int,
        /**
         * 广告名称。
         */
        private val adName: String,
        /**
         * 事件类型。
         */
        val type: Int,
        /**
         * 其他数据。
         */
        private val data: String?
) : RequestBase()
