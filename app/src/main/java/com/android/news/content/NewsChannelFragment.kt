/*
 * Shows one channel's content inside a container and places loading and error layouts over it,
 * each inflated from a view stub the first time it is needed. bindChannel gets the channel's
 * AdHolder through NewControlImpl, attaches it to the container and maps each AdStatus to the
 * overlay that is shown. rootLayout stays visible whenever the status is not Shown. A Failed
 * channel is bound again on resume or when rootLayout is tapped. NewControlImpl observes this
 * fragment's lifecycle so the holder's view gets resume and pause.
 */
package com.android.news.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.android.base.databinding.LayoutErrorBinding
import com.android.base.databinding.LayoutLoadingBinding
import com.android.cpuad.AdHolder
import com.android.cpuad.AdStatus
import com.android.news.databinding.FragmentNewsChannelBinding

// the channel id is kept in the arguments, so that a restored page (made with no arguments to its constructor) has it
class NewsChannelFragment() : Fragment() {

    constructor(channelId: Int) : this() {
        arguments = bundleOf(CHANNEL_ID to channelId)
    }

    private var _binding: FragmentNewsChannelBinding? = null
    private val binding get() = _binding!!
    /**
     * Lazy so the arguments are read on first use; requireArguments throws if the fragment was
     * created without them.
     */
    private val control by lazy { NewControlImpl(requireArguments().getInt(CHANNEL_ID)) }
    private var errorBinding: LayoutErrorBinding? = null
    private var loadingBinding: LayoutLoadingBinding? = null
    private var channelManager: AdHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNewsChannelBinding.inflate(inflater, container, false)
        initStubListeners()
        bindChannel()
        setRetryListener()
        // This runs on every onCreateView; adding an observer that is already registered is
        // ignored by LifecycleRegistry.
        lifecycle.addObserver(control)
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the holder's view so it is not left inside a container that is being destroyed.
        binding.viewPager.removeAllViews()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds only a failed channel; one that is loading or shown keeps its state when the
        // page comes back.
        if (channelManager?.getStatus() == AdStatus.Failed) {
            bindChannel()
        }
    }

    private fun initStubListeners() {
        // These listeners must be set before either stub inflates, which is why this runs before
        // bindChannel. Each caches its binding so later show or hide calls toggle the cached view
        // instead of inflating again.
        binding.loadingStub.setOnInflateListener { stub, view ->
            (binding.loadingStub.binding as LayoutLoadingBinding?)?.let {
                loadingBinding = it
                it.loadingView.smoothToShow()
                // Lets data-binding expressions in the inflated layout follow this fragment's
                // lifecycle.
                it.lifecycleOwner = this
            }
        }

        binding.errorStub.setOnInflateListener { stub, view ->
            (binding.errorStub.binding as LayoutErrorBinding?)?.let {
                errorBinding = it
                it.lifecycleOwner = this
            }
        }
    }

    private fun bindChannel() {
        val bindView = control.obtainManager(requireActivity())
        channelManager = bindView
        // Clears the container first so that repeated binds from a retry or resume do not stack
        // views.
        binding.viewPager.removeAllViews()
        bindView.attachTo(binding.viewPager)
        // Replaces any listener the holder had before, so only the latest bind reacts to status
        // changes.
        bindView.setStatusListener {
            when (it) {
                AdStatus.Loading -> {
                    hideError()
                    showLoading()
                }

                AdStatus.Failed -> {
                    hideLoading()
                    showError()
                }

                AdStatus.Shown -> {
                    hideError()
                    hideLoading()
                }
            }
            // rootLayout covers the page while the content is not shown, which also makes it the
            // tap target for a retry.
            binding.rootLayout.isVisible = it != AdStatus.Shown
        }
    }

    private fun setRetryListener() {
        binding.rootLayout.setOnClickListener {
            // Taps before the first bind have no holder to check and are ignored.
            channelManager ?: return@setOnClickListener
            if (channelManager?.getStatus() == AdStatus.Failed) {
                bindChannel()
            }
        }
    }

    private fun showError() {
        // On the first call errorBinding is still null, so the stub is inflated and its inflate
        // listener caches the binding; later calls only unhide it.
        errorBinding?.let {
            it.root.isGone = false
        } ?: run {
            binding.errorStub.viewStub?.inflate()
        }
    }

    private fun hideError() {
        errorBinding?.let {
            it.root.isGone = true
        }
    }

    private fun showLoading() {
        // smoothToShow restarts the animation that hideLoading stopped; on the first call the
        // inflate listener starts it instead.
        loadingBinding?.let {
            it.root.isGone = false
            it.loadingView.smoothToShow()
        } ?: run {
            binding.loadingStub.viewStub?.inflate()
        }
    }

    private fun hideLoading() {
        loadingBinding?.let {
            it.loadingView.smoothToHide()
            it.root.isGone = true
        }
    }

    private companion object {
        /**
         * Bundle key under which the channel id is stored in the fragment's arguments.
         */
        const val CHANNEL_ID = "channelId"
    }
}
