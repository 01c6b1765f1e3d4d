package com.android.wechat

import com.android.model2.SupportContact
import com.android.net.ApiResponse

/** The support contact and the withdraw success texts of the home page (MainBaseViewModel). */
class TaskRepository {
    /**
     * Both calls go to ApiClient.channel through this package's top-level functions.
     */
    suspend fun fetchSupportContact(): SupportContact = wechatAuthLambda()

    suspend fun fetchItems(page: Int): ApiResponse<List<String>> = wechatIdListLambda()
}
