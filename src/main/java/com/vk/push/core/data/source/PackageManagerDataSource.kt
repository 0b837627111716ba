/*
 * Wraps PackageManager to list the initialized host packages, querying it again on every property
 * read.
 */
package com.vk.push.core.data.source

import android.content.pm.PackageManager

import com.vk.push.core.utils.getInitializedHostPackages

class PackageManagerDataSource(
    private val packageManager: PackageManager,
) {

    val initializedHostPackages: List<String>
        get() {
            return packageManager.getInitializedHostPackages()
        }
}
