package com.android.base.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over its items, with an item click listener. Subclasses create and bind their holders
 * either by [createHolder]/[bindHolder] or by overriding the adapter's own methods, and read the items by
 * either pair of names.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * setData copies the given elements, so later changes to the caller's list are not seen.
     */
    private val items = mutableListOf<T>()
    private var itemClickListener: ((View, T, Int) -> Unit)? = null

    /**
     * A subclass must override this or onCreateViewHolder, or the first holder creation throws.
     */
    open fun createHolder(parent: ViewGroup, viewType: Int): VH =
        throw UnsupportedOperationException("createHolder or onCreateViewHolder must be overridden")

    open fun bindHolder(holder: VH, position: Int) {}

    /**
     * A position outside the items throws IndexOutOfBoundsException.
     */
    fun itemAt(position: Int): T = items[position]

    fun getItem(position: Int): T = items[position]

    fun dataSize(): Int = items.size

    fun dataCount(): Int = items.size

    /**
     * Reading returns the live internal list, and setting null empties it.
     */
    var listData: List<T>?
        get() = items
        set(value) = setData(value)

    /**
     * Null clears the items. Every call triggers a full notifyDataSetChanged.
     */
    fun setData(data: List<T>?) {
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setList(data: List<T>?) = setData(data)

    fun setOnItemClickListener(listener: (View, T, Int) -> Unit) {
        itemClickListener = listener
    }

    /**
     * A null item is not dispatched to the listener.
     */
    fun dispatchItemClick(view: View, item: T?, position: Int) {
        if (item != null) itemClickListener?.invoke(view, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = bindHolder(holder, position)

    override fun getItemCount(): Int = items.size
}
