/*
 * Binds each WithdrawRecord to an item_withdraw_record row through data binding, so the layout's
 * item variable decides which fields appear.
 */
package com.android.video.ui.withdraw.record

import com.android.video.databinding.ItemWithdrawRecordBinding
import com.android.withdraw2.WithdrawRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.come_in.visitor.R

class RecordAdapter : BaseQuickAdapter<WithdrawRecord, BaseDataBindingHolder<ItemWithdrawRecordBinding>>(
        R.layout.item_withdraw_record
) {

    override fun convert(holder: BaseDataBindingHolder<ItemWithdrawRecordBinding>, item: WithdrawRecord) {
        // dataBinding may be null, and in that case the row is left unbound.
        holder.dataBinding?.item = item
    }
}
