package com.android.annotation

/** A page's name for navigation and page statistics. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Route(val name: String = "")
