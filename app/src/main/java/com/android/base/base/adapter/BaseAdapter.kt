package com.android.base.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list adapter: subclasses create and bind the holders of its items. */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    private val items = mutableListOf<T>()

    abstract fun createHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun bindHolder(holder: VH, position: Int)

    fun itemAt(position: Int): T = items[position]

    fun dataSize(): Int = items.size

    fun setData(data: List<T>?) {
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = bindHolder(holder, position)

    override fun getItemCount(): Int = items.size
}
