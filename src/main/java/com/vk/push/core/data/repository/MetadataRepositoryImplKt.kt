/*
 * Factory function that wires a manifest data source into the internal metadata repository
 * implementation.
 */
package com.vk.push.core.data.repository

import com.vk.push.core.data.source.ManifestDataSource
import com.vk.push.core.domain.repository.MetadataRepository

fun MetadataRepository(
    manifestDataSource: ManifestDataSource
) : MetadataRepository {
    return MetadataRepositoryImpl(
        manifestDataSource = manifestDataSource
    )
}
