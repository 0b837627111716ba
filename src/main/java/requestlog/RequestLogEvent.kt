package requestlog

import ru.selvotec.core.data.entity.NetworkConnectionType

/**
 * One failed request as the network analytics report it: where it went, how long it took, the
 * error, the connection, and for an HTTP failure its status code and error answer.
 */
data class RequestLogEvent(
    @JvmField val host: String,
    @JvmField val path: String,
    @JvmField val executionTime: Int,
    @JvmField val error: String,
    @JvmField val urlParams: String?,
    @JvmField val connectionType: NetworkConnectionType,
    @JvmField val connectionThroughVpn: Boolean,
    @JvmField val httpStatusCode: Int?,
    @JvmField val errorResponse: String?,
    @JvmField val failureReason: String?,
)
