/*
 * Binds each WithdrawItem into an item_withdraw data-binding row and switches the row background
 * by selection state.
 */
package com.android.credit.ui.withdraw

import androidx.core.content.res.ResourcesCompat
import com.android.credit.R
import com.android.credit.databinding.ItemWithdrawBinding
import com.android.withdraw.WithdrawItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class WithListAdapter :
    BaseQuickAdapter<WithdrawItem, BaseDataBindingHolder<ItemWithdrawBinding>>(R.layout.item_withdraw) {
    override fun convert(holder: BaseDataBindingHolder<ItemWithdrawBinding>, item: WithdrawItem) {
        holder.dataBinding?.apply {
            this.item = item
            // Both branches set a drawable, so a recycled row never keeps the previous item's
            // selection background.
            bgView.background = if (item.isSelect) ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_ff4e49_c26, null
            ) else ResourcesCompat.getDrawable(
                context.resources, R.drawable.bg_sff4e49_c26, null
            )
            // Applies the item binding at once instead of on the next frame, so the recycled row
            // shows current values.
            executePendingBindings()
        }

    }

}
