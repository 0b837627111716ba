/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the calling-app repository
 * over the SDK's data source.
 */
package com.vk.push.core.data.repository

import com.vk.push.common.AppInfo
import com.vk.push.core.data.source.CallingAppDataSource
import com.vk.push.core.domain.model.CallingAppIds
import com.vk.push.core.domain.repository.CallingAppRepository

internal class CallingAppRepositoryImpl(
    private val callingAppDataSource: CallingAppDataSource,
) : CallingAppRepository {
    override fun getCallingAppInfo(callingAppIds: CallingAppIds): AppInfo =
        callingAppDataSource.getCallingAppInfo(callingAppIds)
}
