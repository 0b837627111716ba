/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the packages repository
 * over the SDK's package manager and context sources.
 */
package com.vk.push.core.data.repository

import com.vk.push.core.data.source.ContextDataSource
import com.vk.push.core.data.source.PackageManagerDataSource
import com.vk.push.core.domain.repository.PackagesRepository

internal class PackagesRepositoryImpl(
    private val packageManagerDataSource: PackageManagerDataSource,
    private val contextDataSource: ContextDataSource,
) : PackagesRepository {
    override val packageName: String
        get() = contextDataSource.packageName
}
