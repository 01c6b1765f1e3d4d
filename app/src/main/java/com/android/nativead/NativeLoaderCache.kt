/*
 * Keeps one NativeAdLoader per mediaId for the whole process, each built with the application
 * context.
 */
package com.android.nativead

import android.content.Context
import com.android.device2.DeviceInfo
import com.android.strings.StringDecoder

object NativeLoaderCache {
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 存储已创建的广告加载器实例（按 placementId 唯一）
    private val loaders = mutableMapOf<String, NativeAdLoader>()

    val defaultWidth = DeviceInfo.getScreenWidth()

    // 按 placementId 获取或创建广告加载器
    fun getOrCreate(context: Context, mediaId:String, width:Int = defaultWidth, height:Int = 0):NativeAdLoader{
        // Width and height apply only when the loader is first created. Later calls with the same
        // mediaId return the existing loader, whatever sizes they pass.
        return loaders.getOrPut(mediaId){
            NativeAdLoader(context.applicationContext,mediaId,width,height)
        }
    }

}
