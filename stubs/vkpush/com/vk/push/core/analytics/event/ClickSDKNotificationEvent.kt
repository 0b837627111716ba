/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: the event of a click on a
 * notification that the SDK showed, with the action of the intent that the click opened.
 */
package com.vk.push.core.analytics.event

import com.vk.push.common.analytics.BaseAnalyticsEvent

class ClickSDKNotificationEvent private constructor(private val action: String) :
    BaseAnalyticsEvent("click_sdk_notification") {

    override fun getParams(): Map<String, String> = mapOf("action" to action)

    companion object {
        @JvmStatic
        fun create(action: String): ClickSDKNotificationEvent = ClickSDKNotificationEvent(action)
    }
}
