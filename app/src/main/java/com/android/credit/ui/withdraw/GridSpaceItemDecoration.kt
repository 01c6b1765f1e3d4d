/*
 * Separates grid rows by giving each item after the first row a top offset; no side or bottom
 * spacing is set.
 */
package com.android.credit.ui.withdraw

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(private val spanCount: Int, private val rowSpacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // 获取当前 item 在 RecyclerView 中的位置
        val position = parent.getChildAdapterPosition(view)

        // 如果当前item在第一行之后则设置顶部间距
        if (position >= spanCount) {
            outRect.top = rowSpacing
        }
    }
}
