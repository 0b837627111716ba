/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the failures of a push
 * server call.
 */
package com.vk.push.core.network.exception

/** The server answered with an unsuccessful HTTP status and no error body. */
class VkpnsRequestException(val code: Int, message: String) : Exception("HTTP $code $message")

/** The server answered with an error body. */
class VkpnsRequestWithErrorBodyException(message: String, val code: Int) : Exception(message)
