/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the meta-data of an app's
 * manifest entry (the app's own, by its package name), read on each call. The notification
 * defaults are under the push client's keys, 0 when not set.
 */
package com.vk.push.core.data.source

import android.content.pm.PackageManager
import android.os.Bundle

class ManifestDataSource(
    private val packageManager: PackageManager,
    private val packageName: String,
) {
    private val metaData: Bundle?
        get() = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData

    val notificationColor: Int
        get() = getInt("ru.rustore.sdk.pushclient.default_notification_color", 0)

    val notificationIcon: Int
        get() = getInt("ru.rustore.sdk.pushclient.default_notification_icon", 0)

    fun getInt(key: String): Int? = metaData?.takeIf { it.containsKey(key) }?.getInt(key)

    fun getInt(key: String, defaultValue: Int): Int = getInt(key) ?: defaultValue

    fun getString(key: String): String? = metaData?.getString(key)

    fun getString(key: String, defaultValue: String): String = getString(key) ?: defaultValue
}
