/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: what it asks the system
 * about the device (battery optimizations) and about the push host apps installed on it.
 */
package com.vk.push.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager

/** The push host apps that the SDK knows, by package. */
private val HOST_PACKAGES = listOf("ru.vk.store")

/** Whether the system leaves this app out of its battery optimizations. */
fun Context.isIgnoringBatteryOptimizations(): Boolean =
    (getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName)

/** The known push host apps that are installed, by package. */
fun PackageManager.getInitializedHostPackages(): List<String> = HOST_PACKAGES.filter {
    try {
        getPackageInfo(it, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
