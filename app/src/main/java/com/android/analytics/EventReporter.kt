/*
 * Reports analytics events to two sinks: the app's own server through ApiClient, and the Umeng
 * SDK. The three track methods funnel into trackEventWithExtras, which launches a coroutine on the
 * IO dispatcher, so the caller returns before anything is sent. Inside it, one map first gets the
 * optional id and name and goes to the server. It then gets the event's category and name and goes
 * to Umeng.
 */
package com.android.analytics

import com.android.event.BaseEvent
import com.android.event.Event
import com.android.identity.IdName
import com.android.json.JsonSerializer
import com.android.library.base.BaseApp
import com.android.net.ApiClient
import com.android.strings.StringDecoder
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object EventReporter {

    @JvmStatic
    suspend fun sendEvent(event: BaseEvent, eventValue: Map<String, Any>) {
        // An empty map is sent as null instead of JSON. Any Throwable from the request is printed
        // and swallowed, so a failed server report never skips the Umeng step.
        try {
            ApiClient.getChannel().reportEvent(
                event.name,
                if (eventValue.isEmpty()) null else JsonSerializer.serialize(eventValue)
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun sendToUmeng(event: BaseEvent, eventValue: Map<String, Any>) {
        // Umeng uses event.idName.id as its event id, while the server report uses event.name.
        MobclickAgent.onEventObject(BaseApp.getContext(), event.idName.id, eventValue)
    }

    @JvmStatic
    fun trackEvent(event: Event) {
        // Passes null data, so only the category and name entries are ever added.
        trackEventWithData(event, null)
    }

    @JvmStatic
    fun trackEventWithData(event: Event, data: IdName?) {
        trackEventWithExtras(event, data)
    }

    @JvmStatic
    fun trackEventWithExtras(event: BaseEvent, data: IdName?) {

        // A fresh scope is made on each call and not kept, so nothing here can cancel or await the
        // launched report.
        CoroutineScope(Dispatchers.IO).launch {
            //数据信息
            val eventValue: MutableMap<String, Any> = LinkedHashMap()
            //上报api参数
            if (data != null) {
                eventValue[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = data.id
                eventValue[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = data.name

            }

            // Runs before the category and name are added below, so the server report carries only
            // the data entries; moving it later would send those too.
            sendEvent(event, eventValue)

            //上报友盟
            eventValue[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = event.category
            eventValue[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = event.name

            sendToUmeng(event, eventValue)

        }
    }
}
