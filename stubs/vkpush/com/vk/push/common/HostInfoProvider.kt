/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the host that the push
 * token calls go to.
 */
package com.vk.push.common

interface HostInfoProvider {
    val scheme: String
    val host: String
    val port: Int?
}
