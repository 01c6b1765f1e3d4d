package com.android.params

/** A task event's task: its id and title, as the reporter's id-name pair. */
typealias TaskEventParams = com.android.identity.IdName
