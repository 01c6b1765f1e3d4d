/*
 * Holds the ids, price and name of one shown ad. The secondary constructor sets position to the
 * ActionType ordinal plus one, so the first constant gives 1.
 */
package com.android.session

import com.android.content.ActionType

// 该类表示广告的信息
class AdInfo(
    private val place_id: String?,  // 广告位id
    private val position: Int,
    // 广告平台id
    val advid: String?,
    // 广告价格
    private val price: String?,
    // 广告展示 uuid
    private val uuid: String?,
    // 广告名称
    private val adName: String?
) {
    constructor(
        uuid: String, type: ActionType, advId: String? = null, placeId: String? = null,
        price: String? = null, adName: String? = null
    ) : this(placeId, type.ordinal + 1, advId, price, uuid, adName)
}
