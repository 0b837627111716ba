/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: this app's package as the
 * SDK's host checks read it.
 */
package com.vk.push.core.domain.repository

interface PackagesRepository {
    val packageName: String
}
