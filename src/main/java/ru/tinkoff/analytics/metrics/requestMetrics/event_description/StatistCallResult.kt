/*
 * Statist event for a network request's outcome. Both constants share one project and one label,
 * and Params carries the result together with optional error fields.
 */
package ru.tinkoff.analytics.metrics.requestMetrics.event_description

import androidx.annotation.Keep
import analyticsevent.StatistEvent

enum class StatistCallResult(val result: String) : StatistEvent {

    SUCCESS("success"),
    FAILURE("failure");

    override val project: String = "coretech.mobile.analytics"
    override val label: String = "statistNetworkRequest.result"

    @Keep
    data class Params(
        val result: String,
        val errorDomain: String? = null,
        val errorCode: String? = null,
        val errorDescription: String? = null,
    )

    /**
     * Enum constants are singletons, so a tag set here persists for every later use of that
     * constant.
     */
    override var tag: String? = null
}
