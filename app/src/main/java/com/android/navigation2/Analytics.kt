package com.android.navigation2

/** Analytics configuration, served by the app module through ServiceLoader. */
interface Analytics
