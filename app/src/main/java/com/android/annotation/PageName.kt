package com.android.annotation

/** A page's name, as the task page names [Route]. */
typealias PageName = Route
