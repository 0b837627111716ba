/*
 * Metadata repository that forwards every read straight to the manifest data source, with no
 * caching or transformation. The notification colour and icon are read again on each property
 * access. The keyed getters come in pairs: one returns a nullable value, and the other takes a
 * default that keeps the result non-null.
 */
package com.vk.push.core.data.repository

import com.vk.push.core.data.source.ManifestDataSource
import com.vk.push.core.domain.repository.MetadataRepository

internal class MetadataRepositoryImpl(
    private val manifestDataSource: ManifestDataSource
) : MetadataRepository {

    override val notificationColor: Int
        get() = manifestDataSource.notificationColor

    override val notificationIcon: Int
        get() = manifestDataSource.notificationIcon

    override fun getInt(key: String, defaultValue: Int): Int {
        return manifestDataSource.getInt(key, defaultValue)
    }

    override fun getString(key: String): String? {
        return manifestDataSource.getString(key)
    }

    override fun getInt(key: String): Int? {
        return manifestDataSource.getInt(key)
    }

    override fun getString(key: String, defaultValue: String): String {
        return manifestDataSource.getString(key, defaultValue)
    }
}
