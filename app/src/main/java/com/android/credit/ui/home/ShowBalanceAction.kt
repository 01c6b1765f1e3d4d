package com.android.credit.ui.home

import com.android.base.pojo.BalancePoJo

class ShowBalanceAction(val fragment: HomeFragment, val jo: BalancePoJo) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        fragment.showGetAllOf(jo)
    }
}
