/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the app that called the
 * SDK's service, by the uid that the system gives its binder call.
 */
package com.vk.push.core.domain.model

data class CallingAppIds(val uid: Int)
