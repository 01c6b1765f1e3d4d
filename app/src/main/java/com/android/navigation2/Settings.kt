package com.android.navigation2

import androidx.lifecycle.LifecycleObserver

/** The main screen's settings: tab selection, served by the app module through ServiceLoader. */
interface Settings : LifecycleObserver
