package com.android.video.ui.splash

import android.os.Bundle
import androidx.navigation.NavArgs
import com.android.strings.StringDecoder

public data class SplashFragmentArgs(
  public val reload: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SplashFragmentArgs {
      bundle.classLoader=SplashFragmentArgs::class.java.classLoader
      val __reload : Boolean
      if (bundle.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
        __reload = bundle.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      } else {
        __reload = false
      }
      return SplashFragmentArgs(__reload)
    }
  }
}
