/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: where the SDK reports an
 * error that it recovered from.
 */
package com.vk.push.core.data.repository

interface CrashReporterRepository {
    fun nonFatalReport(error: Throwable, issueKey: String)
}
