package com.android.core

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.android.video.ui.splash.SplashFragmentArgs
import com.come_in.visitor.R

/** Back to the splash from anywhere, with the splash's `reload` argument. */
object AppDirections {
    fun create(reload: Boolean): NavDirections = object : NavDirections {
        // This action id leads to the splash from any destination.
        override fun getActionId(): Int = R.id.action_splash_fragment

        // The key is the Safe Args property name, so it stays the one SplashFragmentArgs reads.
        override fun getArguments() = bundleOf(SplashFragmentArgs::reload.name to reload)
    }
}
