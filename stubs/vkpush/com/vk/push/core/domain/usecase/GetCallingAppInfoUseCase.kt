/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the calling app's info, or
 * the failure of its lookup.
 */
package com.vk.push.core.domain.usecase

import com.vk.push.common.AppInfo
import com.vk.push.core.domain.model.CallingAppIds
import com.vk.push.core.domain.repository.CallingAppRepository

class GetCallingAppInfoUseCase(
    private val callingAppRepository: CallingAppRepository,
) {
    operator fun invoke(callingAppIds: CallingAppIds): Result<AppInfo> =
        runCatching { callingAppRepository.getCallingAppInfo(callingAppIds) }
}
