package com.android.session

/** A report that asks the server whether the user's ad state changed. */
class ClickEvent : Event()
