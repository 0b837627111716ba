/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: an app that takes part in
 * push delivery, by its package name and the public key of its signature.
 */
package com.vk.push.common

data class AppInfo(val packageName: String, val pubKey: String)
