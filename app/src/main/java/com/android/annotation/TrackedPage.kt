package com.android.annotation

/** A page that reports its own page statistics, so the base classes do not. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackedPage(val name: String = "")
