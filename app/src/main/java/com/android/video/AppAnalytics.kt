package com.android.video

import com.android.navigation2.Analytics

/** The app's [Analytics] configuration. */
class AppAnalytics : Analytics
