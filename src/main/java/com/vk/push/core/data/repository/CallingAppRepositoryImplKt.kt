/*
 * Factory function that builds the calling-app repository implementation from its data source, so
 * callers see only the CallingAppRepository interface.
 */
package com.vk.push.core.data.repository

import com.vk.push.core.data.source.CallingAppDataSource
import com.vk.push.core.domain.repository.CallingAppRepository

fun CallingAppRepository(
    callingAppDataSource: CallingAppDataSource,
) : CallingAppRepository {
    return CallingAppRepositoryImpl(
        callingAppDataSource = callingAppDataSource,
    )
}
