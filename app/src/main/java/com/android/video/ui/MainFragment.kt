/*
 * Hosts the main screen: a ViewPager2 of tab fragments driven by a bottom navigation bar, with a
 * floating turntable entry, tab badges and a sign-in tip popup on top. The tab list from
 * ModuleRegistry sets the pages, the menu items, the status bar colour of each page and where
 * badges and the tip are placed. Each turntable result from the view model adds an entry view
 * whose click runs an ad task; that task fetches a TurntableResult and hands it back to
 * TurntableController. BadgeController callbacks push badge counts and tip text into the bar from
 * outside. The popup window and its binding are kept between tip calls and dismissed with the
 * view.
 */
package com.android.video.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.get
import androidx.fragment.app.viewModels
import com.android.credit.ui.MainCreditViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.adflow.AdController
import com.android.adflow.TaskRequester
import com.android.adflow.TaskResult
import com.android.adflow.createTask
import com.android.analytics.EventReporter
import com.android.annotation.TrackedPage
import com.android.api.ServiceLocator
import com.android.api.asResultFlow
import com.android.app.getHtmlText
import com.android.badge.BadgeController
import com.android.badge.BadgeController.BadgeData
import com.android.base.utils.showToast
import com.android.callback.ValueCallback
import com.android.strings.StringDecoder
import com.android.device2.StatusBarUtil
import com.android.event.ScreenEvent
import com.android.event.SystemEvent
import com.android.json.JsonSerializer
import com.android.library.base.BaseApp
import com.android.library.base.BaseVmFragment
import com.android.model.TurntableResult
import com.android.login.ModuleRegistry
import com.android.navigation.MainEvents
import com.android.navigation2.TabInfo
import com.android.net.ApiResult
import com.android.request.SignedTask
import kotlinx.coroutines.flow.first
import com.android.turntable.databinding.DialogTurntableBinding
import com.android.turntableui.TurntableController
import com.android.util.dpToPx
import com.android.util.parseColorOrDefault
import com.android.video.databinding.FragmentMainBinding
import com.android.video.databinding.PopupwindowSiginInBinding
import com.come_in.visitor.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@TrackedPage
class MainFragment : BaseVmFragment<FragmentMainBinding>() {

    /**
     * Scoped to this fragment; its resultLiveData is what feeds the floating turntable entry in
     * onViewReady.
     */
    private val mainViewModel: MainCreditViewModel by viewModels()
    /**
     * Kept across showTips calls so a popup that is still showing gets new text instead of a
     * second window; dismissed in onDestroyView.
     */
    private var popupWindow: PopupWindow? = null
    private var signInBinding: PopupwindowSiginInBinding? = null

    /**
     * Parsed once on first use; it is the fallback status bar colour for any page other than 0
     * whose tab has no statusColor.
     */
    private val defaultTabColor by lazy {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).parseColorOrDefault()
    }

    // The tab set that the login result selected (login/ModuleRegistry)
    private val tabs: List<TabInfo> by lazy { ModuleRegistry.tabs() }

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun onViewReady() {
        // The entry's parent container shows only while turntableConfig.count is above zero, so a
        // result with count 0 hides it. Each emission adds one more entry view to floatingLayout.
        mainViewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            (binding.floatingLayout.parent as ViewGroup).visibility = if (result.turntableConfig.count > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.floatingLayout.setTopBar(0)
            binding.floatingLayout.addView(
                TurntableController.instance.createEntryView(
                    hostContext,
                    result,
                    null,
                    {
                        // A null count counts as 0, so a null or non-positive count hides the
                        // container; the media lifecycle is set to STARTED only when the first
                        // page is current.
                        if ((it ?: 0) <= 0) {
                            (binding.floatingLayout.parent as ViewGroup).visibility = View.GONE
                        }
                        if (binding.viewPager.currentItem == 0) {
                            MainEvents.mediaControl().setLifecycleState(Lifecycle.State.STARTED)
                        }
                    },
                    {
                        // Same count rule as the previous callback, but this one reports
                        // TurntableResume and sets the media lifecycle to RESUMED, again only on
                        // page 0.
                        EventReporter.trackEvent(SystemEvent.TurntableResume)
                        if ((it ?: 0) <= 0) {
                            (binding.floatingLayout.parent as ViewGroup).visibility = View.GONE
                        }
                        if (binding.viewPager.currentItem == 0) {
                            MainEvents.mediaControl().setLifecycleState(Lifecycle.State.RESUMED)
                        }
                    },
                    {
                        // Click path: report, show loading, then build an ad task tied to the
                        // activity's lifecycleScope with the HTML text, the result id and a
                        // requester; the callback passed to setTaskCallback dismisses loading
                        // before acting on the outcome.
                        EventReporter.trackEvent(SystemEvent.TurntableClick)
                        showLoading()
                        AdController.start(
                            AdController.setTaskCallback(
                                createTask(
                                    hostActivity.lifecycleScope,
                                    getHtmlText(),
                                    result.id,
                                    object : TaskRequester<TurntableResult> {
                                        // Signs the task ids into a SignedTask, calls the API, and
                                        // turns the response into a flow run on IO; first() takes
                                        // the first emission, so a Success yields its data and any
                                        // other ApiResult yields null.
                                        override suspend fun request(
                                            taskId: String,
                                            uuid: String,
                                            nonceStr: String
                                        ): TurntableResult? {
                                            val signedTask = SignedTask(taskId, uuid, nonceStr)
                                            val response = ServiceLocator.Repository.api.fetchTurntable(signedTask)
                                            return (
                                                flow<TurntableResult?> {
                                                    response.asResultFlow().collect { result ->
                                                        val data = when (result) {
                                                            is ApiResult.Success -> result.data
                                                            else -> null
                                                        }
                                                        emit(data)
                                                    }
                                                }.flowOn(Dispatchers.IO)
                                            ).first()
                                        }
                                    }
                                )
                            ) {
                                dismissLoading()
                                // On success the controller gets current, total and the whole
                                // result as JSON. On a TypedResult the dialog's submit button is
                                // made clickable again, if the dialog and its binding exist, and a
                                // toast is shown.
                                when (it) {
                                    is TaskResult.SuccessResult -> {
                                        val data = it.data
                                        TurntableController.instance.updateProgress(
                                            data.current,
                                            data.total,
                                            JsonSerializer.toJson(data)
                                        )
                                    }

                                    is TaskResult.TypedResult -> {
                                        val turntableDialog = TurntableController.instance.dialog
                                        val turntableDialogBinding = turntableDialog?.binding
                                        (turntableDialogBinding as DialogTurntableBinding?)?.submitButtonLayout?.isClickable = true
                                        showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    }
                                }
                            },
                            hostActivity
                        )
                    }
                )
            )
            // A tap on the container is forwarded to its first child, the first entry view that
            // was added.
            binding.floatingLayout.setOnClickListener {
                binding.floatingLayout[0].performClick()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun initData(savedInstanceState: Bundle?) {
        hostActivity.window.apply {
            // Content is laid out behind the navigation bar with stable insets, and the bar itself
            // is painted black.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    )
            navigationBarColor = Color.BLACK
        }

        mainViewModel.loadCardDetail(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val viewPager = binding.viewPager

        // Maps a route name to its tab index; a name with no matching route gives -1, which
        // ViewPager2 clamps to the first page.
        MainEvents.tabSwitch().observe { name ->
            viewPager.setCurrentItem(
                tabs.indexOfFirst { it.route == name },
                false
            )
        }

        // Swiping is off; pages change only through the bottom bar, tabSwitch events and the back
        // handler.
        viewPager.isUserInputEnabled = false

        // Keeps up to four pages alive on each side of the current one, so with five tabs or fewer
        // every page stays created.
        viewPager.offscreenPageLimit = 4

        viewPager.adapter = object : FragmentStateAdapter(this) {
            // Uses the class's no-argument constructor by reflection, so each tab fragment class
            // needs an accessible one.
            override fun createFragment(position: Int) = tabs[position].fragmentClass.newInstance()

            override fun getItemCount() = tabs.size
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the checked menu item in step with the page even when the page changed by
                // event or back press.
                binding.bottomNavigation.menu.getItem(position).isChecked = true

                EventReporter.trackEvent(tabs[position].eventType)

                // Page 0 is always black; for example, page 2 uses its tab's statusColor, or
                // defaultTabColor when that is null.
                val statusColor = if (position == 0) Color.BLACK else tabs[position].statusColor ?: defaultTabColor
                StatusBarUtil.setSystemBarsColor(hostActivity, statusColor)
            }
        })

        binding.bottomNavigation.apply {
            // Item id and order are both set to the tab index, which is why the selection listener
            // can use item.order as the page position.
            tabs.forEachIndexed { index, item ->
                menu.add(Menu.NONE, index, index, item.name)
            }
            // With no tint list, icons keep their own colours.
            itemIconTintList = null

            setOnItemSelectedListener { item ->
                viewPager.setCurrentItem(item.order, false)
                true
            }
        }

        BadgeController.getInstance().let {
            it.setBadgeCallback(
                callback = object : ValueCallback<BadgeData> {
                    override fun onValue(value: BadgeData) {
                        // Badge updates run on the main dispatcher. Text tips are posted to the
                        // bar's view so they run on the UI thread after the pending layout.
                        CoroutineScope(Dispatchers.Main).launch {
                            updateBadge(binding.bottomNavigation, value.position, value.badgeNumber)
                        }
                    }
                }
            )
            it.setTextCallback(
                callback = object : ValueCallback<SpannableString> {
                    override fun onValue(value: SpannableString) {
                        binding.bottomNavigation.post {
                            showTips(value)
                        }
                    }
                }
            )
        }

        // Bound to this fragment, so the callback goes away with it. On page 0 the task moves to
        // the back only when media control agrees; otherwise the back press is consumed and
        // nothing happens. From any other page back returns to page 0.
        requireActivity().onBackPressedDispatcher.addCallback(owner = this) {
            with(viewPager) {
                if (currentItem == 0) {
                    if (MainEvents.mediaControl().shouldMoveToBack()) {
                        hostActivity.moveTaskToBack(false)
                    }
                } else {
                    setCurrentItem(0, false)
                }
            }
        }
    }

    /**
     * Count rules: -1 shows a plain dot with no text, 0 or below hides the badge, 1 to 99 show the
     * number, and above 99 shows 99 (150 becomes 99). An out-of-range position returns early, and
     * any exception, such as a failed cast, is printed and swallowed.
     */
    private fun updateBadge(mBottomNavigationView: BottomNavigationView, mPosition: Int, mCount: Int) {
        try {
            if (mPosition >= mBottomNavigationView.menu.size() || mPosition < 0) return
            val bMenuView = mBottomNavigationView.getChildAt(0) as BottomNavigationMenuView
            //获取特定的位置
            val bottomView = bMenuView.getChildAt(mPosition) as? BottomNavigationItemView
            // The item view's child at index 2 is taken as the badge. When there is none, one is
            // inflated with bMenuView only supplying layout params, not attached to it, and then
            // added to the item, so later calls reuse it.
            var badgeView = bottomView?.getChildAt(2)

            if (badgeView == null) {  //添加
                badgeView = LayoutInflater.from(mBottomNavigationView.context)
                    .inflate(R.layout.bottom_bar_item_badge, bMenuView, false)

                bottomView?.addView(badgeView)

            }
            val mPointView: TextView? = badgeView?.findViewById(R.id.tv_msg_count)

            if (mCount == -1) {
                //普通的小红点
                setBadgeStyle(mPointView, false)
                mPointView?.visibility = View.VISIBLE
                mPointView?.text = ""
                return
            }
            if (mCount <= 0) { //不显示
                mPointView?.visibility = View.GONE
                // The text is still formatted while hidden, so the view holds a value if a later
                // path only flips visibility.
                mPointView?.text = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mCount)
                return
            }
            setBadgeStyle(mPointView, true)
            mPointView?.visibility = View.VISIBLE
            if (mCount > 99) {
                //超过99
                mPointView?.text = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 99)
                return
            }
            mPointView?.text = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mCount)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Any exception from reading the binding or pager gives null instead of an index.
     */
    fun getCurrentPageIndex() = runCatching {
        binding.viewPager.currentItem
    }.getOrNull()

    /**
     * Empty text dismisses the popup. Non-empty text with no popup showing builds one above the
     * tab whose eventType is ScreenPause; if no tab has it, the method returns before updating
     * text. Otherwise the text is always pushed into the binding at the end, so a showing popup is
     * refreshed in place.
     */
    private fun showTips(tips: SpannableString) {
        if (hostActivity.isDestroyed || hostActivity.isFinishing) return
        if (TextUtils.isEmpty(tips.toString())) popupWindow?.dismiss()
        // Only build a new popup when there is text and none is showing yet
        if (!TextUtils.isEmpty(tips.toString()) && popupWindow?.isShowing != true) {
            val index = tabs.indexOfFirst { it.eventType == ScreenEvent.ScreenPause }
            if (index == -1) return

            signInBinding = PopupwindowSiginInBinding.bind(
                View.inflate(
                    hostContext,
                    R.layout.popupwindow_sigin_in,
                    null
                )
            )

            // Measured unconstrained before showing, so measuredHeight is known and the popup can
            // be placed above the tab item.
            signInBinding?.root?.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )

            val location = IntArray(2)
            val bottomItemView =
                (binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(index)
                    .apply { getLocationOnScreen(location) }

            popupWindow = PopupWindow(
                signInBinding?.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The popup is not touchable, so touches pass through to the bar, and an outside touch
            // does not dismiss it.
            with(popupWindow!!) {
                setOutsideTouchable(false)
                setTouchable(false)
            }

            // Half the item width, rounded up; for a 201 px item this is 101. Index 1 uses half
            // the item's screen x plus that half width minus 12dp; other indexes use the item x
            // minus the half width plus 12dp.
            val buttonX = (bottomItemView.width + 1) / 2
            val signInX = if (index == 1) {
                location[0] / 2 + buttonX - BaseApp.context.dpToPx(12f)
            } else {
                location[0] - buttonX + BaseApp.context.dpToPx(12f)
            }

            // The y position is the item's top minus the popup height plus 10dp, so the popup
            // overlaps the item by 10dp. For example, with a top of 1800, a height of 120 and 10dp
            // being 30 px, it lands at 1710.
            popupWindow?.showAtLocation(
                bottomItemView,
                Gravity.NO_GRAVITY,
                signInX,
                location[1] - (signInBinding?.root?.measuredHeight ?: 0) + BaseApp.context.dpToPx(10f)
            )
        }
        signInBinding?.setTips(tips)
    }

    // the tip's window goes with the view; the next tips build it again
    override fun onDestroyView() {
        popupWindow?.dismiss()
        super.onDestroyView()
    }

    /**
     * Number mode wraps the content with a minimum of 15dp on each side. Dot mode fixes the badge
     * at a 10dp square with a 2dp minimum. With a null view every step does nothing.
     */
    private fun setBadgeStyle(textView: TextView?, isShowText: Boolean) {
        val params: ViewGroup.LayoutParams? = textView?.getLayoutParams()
        if (isShowText) {
            textView?.setMinWidth(hostContext.applicationContext.dpToPx(15f))
            textView?.setMinHeight(hostContext.applicationContext.dpToPx(15f))
            params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            params?.width = hostContext.applicationContext.dpToPx(10f)
            params?.height = hostContext.applicationContext.dpToPx(10f)
            textView?.setMinWidth(hostContext.applicationContext.dpToPx(2f))
            textView?.setMinHeight(hostContext.applicationContext.dpToPx(2f))
        }
        textView?.setLayoutParams(params)
    }

    override fun getToolbar(): Toolbar? = null
}
