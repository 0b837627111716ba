/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: what the system tells of
 * the app that called: its package, and its signing certificate's SHA-256 (hex) as its public key.
 */
package com.vk.push.core.data.source

import android.content.Context
import android.content.pm.PackageManager
import com.vk.push.common.AppInfo
import com.vk.push.core.domain.model.CallingAppIds
import java.security.MessageDigest

class CallingAppDataSource(
    private val context: Context,
) {
    /** Throws when the uid has no package or the package no signature. */
    @Suppress("DEPRECATION")
    fun getCallingAppInfo(callingAppIds: CallingAppIds): AppInfo {
        val packageManager = context.packageManager
        val packageName = packageManager.getPackagesForUid(callingAppIds.uid)?.firstOrNull()
            ?: throw PackageManager.NameNotFoundException("No package for uid ${callingAppIds.uid}")
        val signature = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            .signatures?.firstOrNull()
            ?: throw IllegalStateException("$packageName is not signed")
        val digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
        return AppInfo(packageName, digest.joinToString("") { "%02x".format(it) })
    }
}
