/*
 * Hosts a tabbed pager with one NewsChannelFragment page per entry in AdManager.channels, using
 * each entry's first value as the channel id and its second value as the tab title.
 * TabLayoutMediator links the tabs to the ViewPager2 pages. A tab-selected listener restyles the
 * titles so the selected tab is larger and bold while the others are smaller and normal weight. A
 * local broadcast receiver reads a channel type and an int status from each intent and passes them
 * to the optional statusListener. The receiver is unregistered and the mediator detached in
 * onDestroyView, which also clears the binding.
 */
package com.android.news.content

import android.content.BroadcastReceiver
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.base.utils.registerLocalReceiver
import com.android.base.utils.unregisterLocalReceiver
import com.android.cpuad.AdManager
import com.android.cpuad.ChannelParser
import com.android.cpuad.ChannelType
import com.android.news.R
import com.android.news.databinding.FragmentNewsContentBinding
import com.android.strings.StringDecoder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * statusListener receives (status, channel type) for each parsed broadcast; when it is null the
 * broadcasts are still parsed but go nowhere.
 */
class NewContentFragment(private val statusListener: ((Int, ChannelType) -> Unit)? = null) :
    Fragment() {

    private var _binding: FragmentNewsContentBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Set in setupViews, so onDestroyView depends on onCreateView having run first.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator
    private var receiver: BroadcastReceiver? = null

    /**
     * getDimension returns float pixels, which are truncated to Int for AbsoluteSizeSpan; the
     * values are lazy so resources are read only once the fragment is attached.
     */
    private val textSize18 by lazy { resources.getDimension(R.dimen.text_style_18).toInt() }
    private val textSize14 by lazy { resources.getDimension(R.dimen.text_style_14).toInt() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNewsContentBinding.inflate(inflater, container, false)
        // setupViews reads binding, so it must run after inflation.
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops broadcasts from reaching statusListener once the view is gone;
        // a new receiver is registered on the next onCreateView.
        receiver?.unregisterLocalReceiver()
        // Unlinks the tabs from the pager; the next onCreateView builds a new mediator.
        tabLayoutMediator.detach()
        _binding = null
    }

    private fun setupViews() {
        binding.newsViewPager.adapter =
            object : FragmentStateAdapter(this) {
                // Reads AdManager.channels each time it is called, so the page count follows the
                // list's current size.
                override fun getItemCount(): Int = AdManager.channels.size

                override fun createFragment(position: Int): Fragment {
                    val fragment =
                        NewsChannelFragment((AdManager.channels[position].first as Int))
                    return fragment
                }
            }
        // Keeps up to 4 pages on each side of the current one alive, so switching to a nearby
        // channel does not rebuild it.
        binding.newsViewPager.offscreenPageLimit = 4
        tabLayoutMediator =
            TabLayoutMediator(binding.newsTabLayout, binding.newsViewPager) { tab, position ->
                setTabTitle(tab, position)
            }
        // attach creates one tab per page and titles it through setTabTitle; it must run before
        // the getTabAt(0) call below, or tab 0 would not exist yet.
        tabLayoutMediator.attach()
        binding.newsTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyles(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Applies the initial styling with tab 0 treated as selected; later restyling is driven by
        // the listener above.
        updateTabStyles(binding.newsTabLayout.getTabAt(0))
        binding.newsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
        // Forwards channel status broadcasts to the listener.
        receiver =
            registerLocalReceiver(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { intent ->
                ChannelParser.parseChannel(
                    intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )?.let { ty ->
                    val status =
                        intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
                    // Reached only when parseChannel returns a non-null type; status is -1 if the
                    // intent has no such int extra.
                    statusListener?.invoke(
                        status,
                        ty
                    )
                }
                false
            }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // position must be a valid index into AdManager.channels, because the mediator asks for
        // one title per adapter item.
        tab.text = AdManager.channels[position].second
    }

    /**
     * Rebuilds every title as a spanned string: the tab equal to selectTab gets textSize18 and
     * bold, and each other tab gets textSize14 and normal weight. Passing null gives every tab the
     * unselected style.
     */
    private fun updateTabStyles(selectTab: TabLayout.Tab?) {
        val tabLayout = binding.newsTabLayout
        val tabCount = tabLayout.tabCount
        for (i in 0..tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                val styleText = SpannableStringBuilder().apply {
                    // toString drops the spans from the previous pass, so the size and style spans
                    // do not pile up on the same text.
                    append(tab.text.toString())
                    if (selectTab == tab) {
                        setSpan(
                            AbsoluteSizeSpan(textSize18),
                            0,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        setSpan(
                            AbsoluteSizeSpan(textSize14),
                            0,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.NORMAL),
                            0,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // Assigning the new text updates the tab's view with the spanned title.
                tab.text = styleText
            }
        }
    }
}
