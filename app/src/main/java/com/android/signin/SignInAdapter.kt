package com.android.signin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.android.base.base.adapter.BaseAdapter
import com.android.credit.databinding.ItemDialogSignInBinding
import com.android.credit.databinding.ItemSignInDayContentBinding
import com.android.reward.SignInItem
import com.android.withdraw.WithdrawItem

/**
 * The list of the sign-in dialogs: the withdraw red packets by login day (SignInDialog, [setList]) or the
 * days of the seven-day board (SignInDayDialog, [items]), whichever it is given.
 */
class SignInAdapter : BaseAdapter<WithdrawItem, SignInAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var dayClick: ((View?, SignInItem, Int) -> Unit)? = null
    /**
     * -1 means no day is selected.
     */
    private var selected = -1

    var items: MutableList<SignInItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setOnItemClick(block: (View?, SignInItem, Int) -> Unit) {
        dayClick = block
    }

    /** Selects a day, as a tap on it does. */
    fun select(view: View?, position: Int) {
        selected = position
        notifyDataSetChanged()
        // Throws if position is outside the day list. The click callback runs after the redraw is
        // requested.
        dayClick?.invoke(view, items[position], position)
    }

    fun reset() {
        selected = -1
        notifyDataSetChanged()
    }

    /**
     * The red-packet list wins. Once it has data, the days are not counted.
     */
    override fun getItemCount(): Int = if (dataCount() > 0) dataCount() else items.size

    /**
     * Ids are positions, so they shift if days are inserted or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun createHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is chosen by the same test as the count, so all rows use one kind of binding
        // at a time.
        return Holder(
            if (dataCount() > 0) ItemDialogSignInBinding.inflate(inflater, parent, false)
            else ItemSignInDayContentBinding.inflate(inflater, parent, false)
        )
    }

    override fun bindHolder(holder: Holder, position: Int) {
        when (val binding = holder.binding) {
            is ItemDialogSignInBinding -> {
                binding.setSignInDialogPoJo(itemAt(position))
                binding.root.setOnClickListener { dispatchItemClick(it, itemAt(position), position) }
            }
            is ItemSignInDayContentBinding -> {
                binding.setSignInDayContentPoJo(items[position])
                // Only the day at the selected position is marked; -1 marks none.
                binding.root.isSelected = position == selected
                // A tap goes through select, so it marks the day and fires the click callback.
                binding.root.setOnClickListener { select(it, position) }
            }
        }
        holder.binding.executePendingBindings()
    }
}
