package com.android.video

import com.android.navigation2.Settings

/** The app's [Settings] of the main screen. */
class MainSettings : Settings
