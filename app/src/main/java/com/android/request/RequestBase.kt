/*
 * Common base for request bodies: each subclass instance captures channel, device, package and
 * user fields through default arguments when it is constructed.
 */
package com.android.request

import com.android.identity2.CommonConfig
import com.android.model2.DeviceInfo
import com.android.navigation2.ServiceLocator

/**
 * Defaults are read from ServiceLocator and CommonConfig each time an instance is built, so those
 * must be ready before any request is created.
 */
abstract class RequestBase(
        private val channelCode: String = ServiceLocator.getNavigator().channelCode,
        private val subChannel: String = ServiceLocator.getNavigator().subChannel,
        private val deviceToken: String = CommonConfig.getDeviceToken(),
        private val redpackSystemType: Int = ServiceLocator.getAnalytics().config.redpackSystemType,
        private val packageName: String = ServiceLocator.getNavigator().packageName,
        private val deviceInfo: DeviceInfo = CommonConfig.getDeviceInfo(),
        private val userTag: String = CommonConfig.getUserTag()
)
