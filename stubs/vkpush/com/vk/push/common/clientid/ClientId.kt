/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the client id that a
 * token request may carry.
 */
package com.vk.push.common.clientid

data class ClientId(val clientIdValue: String, val clientIdType: String)
