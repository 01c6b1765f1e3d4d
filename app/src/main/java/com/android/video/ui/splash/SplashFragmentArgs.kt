package com.android.video.ui.splash

import android.os.Bundle
import androidx.navigation.NavArgs
import com.android.strings.StringDecoder

/**
 * Arguments of the splash screen. A bundle without the reload key gives false, the same as the
 * default.
 */
public data class SplashFragmentArgs(
  public val reload: Boolean = false,
) : NavArgs {
  public companion object {
    // the argument under its own name, as the navigation graph names it (the hidden key is empty)
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SplashFragmentArgs {
      bundle.classLoader=SplashFragmentArgs::class.java.classLoader
      val __reload : Boolean
      if (bundle.containsKey(SplashFragmentArgs::reload.name)) {
        __reload = bundle.getBoolean(SplashFragmentArgs::reload.name)
      } else {
        __reload = false
      }
      return SplashFragmentArgs(__reload)
    }
  }
}
