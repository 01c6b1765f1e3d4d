package com.android.session

import com.android.navigation2.ServiceLocator

/** The user part of a report: who, on which device. */
class UserInfo : BaseInfo() {
    private val id: String = ServiceLocator.navigator.userId
    /**
     * Builds a fresh DeviceInfo, so device values are read again for each report.
     */
    private val device: DeviceInfo = DeviceInfo()
}
