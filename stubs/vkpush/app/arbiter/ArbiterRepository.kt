/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the push host app that the
 * SDK's arbiter chose as the master, whose calls the SDK accepts.
 */
package app.arbiter

import com.vk.push.common.AppInfo

interface ArbiterRepository {
    suspend fun getHostAppInfo(): AppInfo
}
