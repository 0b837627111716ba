/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the host that the push
 * token calls go to.
 */
package com.vk.push.common

// With DefaultImpls, as the SDK's Java callers (PushSdkAdapter) reach the default port through it.
@JvmDefaultWithCompatibility
interface HostInfoProvider {
    val scheme: String
    val host: String
    /** No port: the scheme's default. */
    val port: Int?
        get() = null
}
