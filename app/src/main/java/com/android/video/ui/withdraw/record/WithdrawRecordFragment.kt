/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. Setup wires the
 * refresh layout and the adapter, the first fetch asks the view model for a page, and every page
 * delivered through resultLiveData goes to applyRecords. The view model's pageIndex, already
 * advanced past the page just loaded, decides whether a page replaces the list or is appended.
 */
package com.android.video.ui.withdraw.record

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.annotation.Route
import com.android.base.base.BaseRefreshLoadingFragment
import com.android.base.databinding.LayoutNonDataBinding
import com.android.base.utils.inflateBinding
import com.android.strings.StringDecoder
import com.android.video.databinding.FragmentWithdrawRecordBinding
import com.android.withdraw2.RecordPage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.come_in.visitor.R
import com.scwang.smart.refresh.footer.ClassicsFooter

@Route(name = "")
class WithdrawRecordFragment : BaseRefreshLoadingFragment<FragmentWithdrawRecordBinding>() {

    private val viewModel by viewModels<WithdrawRecordVM>()

    private val adapter by lazy {
        RecordAdapter()
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_withdraw_record
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onViewReady() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            applyRecords(it)
        }

    }

    override fun initView() {
        viewModel.fetchRecords()
    }

    /**
     *  初始化 RecyclerView
     */
    fun initViews() {
        // 下拉刷新、加载更多
        with(binding.refreshLayout) {
            bindRefreshLayout(this)

            // A refresh resets paging to the first page. fetchRecords then loads page 1 and leaves
            // pageIndex at 2, so applyRecords replaces the list.
            setRefreshListener {
                viewModel.pageIndex = 1
                initView()
            }

            setRefreshFooter(ClassicsFooter(hostContext))

            setOnLoadMoreListener {
                viewModel.fetchRecords()
                // Ends the load-more animation after 3000 ms even if no result reaches
                // applyRecords, for example when a null page is skipped.
                finishLoadMore(3000)
            }
        }

        // adapter ui
        with(binding.rvList) {
            layoutManager = LinearLayoutManager(hostContext)

            adapter = this@WithdrawRecordFragment.adapter.apply {
                animationEnable = true

                isAnimationFirstOnly = false

                setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
            }

            // RecyclerView 的空视图
            this@WithdrawRecordFragment.adapter.setEmptyView(
                    hostContext.inflateBinding<LayoutNonDataBinding>(com.android.tuia.R.layout.layout_non_data).apply {
                        tvTip.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }.root
            )
        }
    }

    private fun applyRecords(records: RecordPage?) {
        // A null page is ignored and leaves the list untouched.
        records ?: return

        finishRefresh()

        val pageIndex = viewModel.pageIndex

        with(binding.refreshLayout) {
            // pageIndex is incremented before the result is posted, so a value of 2 means page 1
            // just arrived and the list is replaced. Page 2 or later arrives with a value of 3 or
            // more and is appended.
            if (pageIndex == 2) {
                adapter.setList(records.recordList)
            } else {
                adapter.addData(records.recordList)
            }

            // An empty page counts as the end even when isMore is true, which stops further
            // load-more requests.
            if (records.isMore && records.recordList.isNotEmpty()) {
                finishLoadMore()
            } else {
                finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarColor(Color.BLACK)

        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        dismiss()
    }
}
