/*
 * Drives a three-column grid of WithdrawItem entries with single selection. bindList must run
 * first, because it creates the adapter that every other method reads through the lateinit
 * listAdapter. A click updates the selection flags through selectItem before selectCallback
 * receives the position and item. clearSelection unmarks every selected item without calling back.
 */
package com.android.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.credit.ui.withdraw.GridSpaceItemDecoration
import com.android.credit.ui.withdraw.WithListAdapter
import com.android.device2.DeviceInfo
import com.android.withdraw.WithdrawItem

class WithListController internal constructor(
    private val selectCallback: (Int, WithdrawItem) -> Unit
) {

    fun bindList(listView: RecyclerView) {
        this.listAdapter = WithListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectItem(this, position)
            }
        }

        listView.apply {
            // With no item animator, the per-item setData refreshes made during selection changes
            // are not animated.
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 3)
            // Spacing is 10 dp converted to pixels, and the column count of 3 matches the
            // GridLayoutManager.
            addItemDecoration(GridSpaceItemDecoration(3, DeviceInfo.dpToPx(10f)))
            adapter = listAdapter
        }
    }

    /**
     * Reads and writes go straight through listAdapter, so using this property before bindList
     * throws.
     */
    private var withList: List<WithdrawItem>
        get() = listAdapter.data
        set(value) {
            listAdapter.setList(value)
        }

    private lateinit var listAdapter: WithListAdapter

    // Marks only the clicked item as selected, then reports it.
    private fun selectItem(
        adapter: WithListAdapter,
        position: Int,
    ) {
        for ((index, item) in adapter.data.withIndex()) {
            val isSelected = index == position
            // Only items whose flag actually changes are refreshed, so clicking the already
            // selected item refreshes nothing but still reaches the callback.
            if (item.isSelect != isSelected) {
                item.isSelect = isSelected
                adapter.setData(index, item)
            }
        }
        selectCallback(position, adapter.getItem(position))
    }

    fun clearSelection() {
        for ((index, item) in withList.withIndex()) {
            if (item.isSelect) {
                item.isSelect = false
                listAdapter.setData(index, item)
            }
        }
    }

    fun setItems(list: List<WithdrawItem>) {
        this.withList = list
    }

    fun getItems(): List<WithdrawItem> {
        return withList
    }

    fun addItem(withdrawItem: WithdrawItem) {
        listAdapter.addData(withdrawItem)
    }

    fun insertItem(index: Int, withdrawItem: WithdrawItem) {
        listAdapter.addData(index, withdrawItem)
    }

    fun updateItem(index: Int, withdrawItem: WithdrawItem) {
        listAdapter.setData(index, withdrawItem)
    }

}
