/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: where the SDK's analytics
 * events go.
 */
package com.vk.push.common.analytics

interface AnalyticsSender {
    fun send(event: BaseAnalyticsEvent)
}
