/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: one analytics event of the
 * SDK, its name and its parameters.
 */
package com.vk.push.common.analytics

abstract class BaseAnalyticsEvent(private val eventName: String) {
    fun getEventName(): String = eventName

    abstract fun getParams(): Map<String, String>
}
