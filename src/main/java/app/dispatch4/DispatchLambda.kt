package app.dispatch4

import analytics3.AnalyticsModule
import device.getDeviceId
import kotlin.jvm.internal.Lambda

/**
 * Several no-argument lambdas sharing one class; [variant] selects which one runs on [target].
 * The roles that no built file constructs stand in [ExternalDispatchLambda].
 */
class DispatchLambda(
    @JvmField val variant: Int,
    @JvmField val target: Any,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            9 -> target
            else -> {
                val contentResolver = (target as AnalyticsModule).application.applicationContext.contentResolver
                getDeviceId(contentResolver)
            }
        }
    }
}
