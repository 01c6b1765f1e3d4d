package com.android.session

/** A report to the server: the session (app, user, time, signature) it belongs to. */
open class Event : SessionInfo()
