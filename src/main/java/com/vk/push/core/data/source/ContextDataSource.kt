/*
 * Thin wrapper over an Android Context that exposes the app's package name and whether it is
 * exempt from battery optimizations.
 */
package com.vk.push.core.data.source

import android.content.Context

import com.vk.push.core.utils.isIgnoringBatteryOptimizations

class ContextDataSource(
    private val context: Context
) {

    val packageName: String get() = context.packageName

    fun isIgnoringBatteryOptimizations(): Boolean {
        return context.isIgnoringBatteryOptimizations()
    }
}
