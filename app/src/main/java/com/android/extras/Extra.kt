package com.android.extras

/** A field that ExtrasBinder fills from the intent's or the arguments' extra of this key (the field name if empty). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Extra(val value: String = "")
