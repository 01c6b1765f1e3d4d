package com.android.annotation

/** Marks a module whose tabs are shown only to users who are not matched. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MatchExclusive
