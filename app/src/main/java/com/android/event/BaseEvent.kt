package com.android.event

import com.android.identity.IdName

/** An analytics event: its category and name, reported to the server and to Umeng. */
open class BaseEvent(val category: String, val name: String) {
    /**
     * A new IdName is built from category and name on every read.
     */
    val idName: IdName get() = IdName(category, name)
}
