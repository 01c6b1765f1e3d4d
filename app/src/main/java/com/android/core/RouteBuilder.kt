package com.android.core

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.android.video.ui.web.InviteToolBarFragmentArgs
import com.come_in.visitor.R

/** The way to the web page from anywhere: its url and page name. */
object RouteBuilder {
    fun build(url: String, name: String): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.action_invite_tool_bar_fragment

        // Both keys are the Safe Args property names, so they stay in step with what
        // InviteToolBarFragmentArgs reads.
        override fun getArguments() = bundleOf(
            InviteToolBarFragmentArgs::url.name to url,
            InviteToolBarFragmentArgs::pageName.name to name
        )
    }
}
