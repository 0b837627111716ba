/*
 * Factory function that builds the packages repository from the package-manager and context data
 * sources, so callers depend only on the PackagesRepository interface.
 */
package com.vk.push.core.data.repository

import com.vk.push.core.data.source.ContextDataSource
import com.vk.push.core.data.source.PackageManagerDataSource
import com.vk.push.core.domain.repository.PackagesRepository

fun PackagesRepository(
    packageManagerDataSource: PackageManagerDataSource,
    contextDataSource: ContextDataSource,
) : PackagesRepository {
    return PackagesRepositoryImpl(
        packageManagerDataSource = packageManagerDataSource,
        contextDataSource = contextDataSource,
    )
}
