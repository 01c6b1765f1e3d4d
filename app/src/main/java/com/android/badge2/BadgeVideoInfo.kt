package com.android.badge2

/** The badge and video counters that the sign-in page patches are the clock-in task's. */
typealias BadgeVideoInfo = com.android.clockin.ClockInTask
