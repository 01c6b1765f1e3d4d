/*
 * Keeps app credentials and four ad ids in process-wide mutable fields that keep their defaults
 * until init overwrites all seven.
 */
package com.android.tuia

object TuiAKey {

    var appId = ""

    var appKey = ""

    var appSecret = ""

    var videoKey = 0   //视频广告id

    var newsKey = 0  //资讯广告id

    var taskKey = 0  //任务广告id

    var withdrawKey = 0  //提现广告id

    fun init(
        appId: String,
        appKey: String,
        appSecret: String,
        videoKey: Int,
        newsKey: Int,
        taskKey: Int,
        withdrawKey: Int
    ) {
        // The TuiAKey prefix is needed because each parameter shadows the property of the same
        // name.
        TuiAKey.appId = appId
        TuiAKey.appKey = appKey
        TuiAKey.appSecret = appSecret
        TuiAKey.videoKey = videoKey
        TuiAKey.newsKey = newsKey
        TuiAKey.taskKey = taskKey
        TuiAKey.withdrawKey = withdrawKey

    }
}
