/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the app's manifest
 * meta-data as the push client reads it (its notification defaults and values by key).
 */
package com.vk.push.core.domain.repository

interface MetadataRepository {
    val notificationColor: Int
    val notificationIcon: Int

    fun getInt(key: String): Int?

    fun getInt(key: String, defaultValue: Int): Int

    fun getString(key: String): String?

    fun getString(key: String, defaultValue: String): String
}
