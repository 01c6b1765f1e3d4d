package com.android.task

/**
 * 上报记录参数
 *
 * @property uuid [String]
 * @property tagId [String]
 * @property iCPM [Float]
 * @property stepNum [Int]
 * @property count [Float]
 * @property unit [String]
 */
data class ReadingRecord(
    val uuid: String,
    val tagId: String,
    val iCPM: Float,
    val stepNum: Int,
    val count: Float,
    val unit: String,
)
