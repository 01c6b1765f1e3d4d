/*
 * Calls the load-more listener while a RecyclerView scrolls, once the last visible position is
 * greater than the number of items after it, provided the fragment is not loading and has more.
 * fragment must be set before the first scroll, or the lateinit access throws.
 */
package com.android.base.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ListMoreScrollListener : RecyclerView.OnScrollListener() {

    lateinit var fragment: BaseListFragment<ViewDataBinding>
    var loadMoreListener: BaseListFragment.LoadMoreListener? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Other layout managers give 0. The check below then fails, because 0 is never greater
        // than the remaining count.
        val lastVisibleItem: Int = when {
            recyclerView.layoutManager is LinearLayoutManager -> (recyclerView.layoutManager!! as LinearLayoutManager).findLastVisibleItemPosition()
            recyclerView.layoutManager is GridLayoutManager -> (recyclerView.layoutManager!! as GridLayoutManager).findLastVisibleItemPosition()
            else -> 0
        }
        // Any nonzero movement counts, in either direction.
        val isSlidingToLast: Boolean = when {
            dy != 0 -> true
            dx != 0 -> true
            else -> false
        }
        // Items left after the last visible one; 0 when there is no adapter
        val remainingItemCount = recyclerView.adapter?.itemCount?.minus(lastVisibleItem) ?: 0
        // Example: with 20 items and position 12 last visible, 8 remain and 12 > 8 fires the
        // listener. At position 9, 11 remain and nothing fires.
        if (lastVisibleItem > remainingItemCount && !fragment.isLoading() && fragment.hasMore() && isSlidingToLast) {
            loadMoreListener?.onLoadMore()
        }
    }
}
