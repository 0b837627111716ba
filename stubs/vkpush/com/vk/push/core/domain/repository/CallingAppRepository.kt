/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the app that called the
 * SDK's service.
 */
package com.vk.push.core.domain.repository

import com.vk.push.common.AppInfo
import com.vk.push.core.domain.model.CallingAppIds

interface CallingAppRepository {
    fun getCallingAppInfo(callingAppIds: CallingAppIds): AppInfo
}
