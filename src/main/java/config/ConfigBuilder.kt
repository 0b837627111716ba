package config

import ru.selvotec.core_push_api.PushServiceType
import ru.selvotec.core_push_impl.analytics.PushAnalytics

/** Maps the push service that a message or a token names to the push analytics' service. */
class ConfigBuilder {
    fun toAnalyticsService(type: PushServiceType): PushAnalytics.PushService = when (type) {
        PushServiceType.FIREBASE -> PushAnalytics.PushService.FIREBASE
        PushServiceType.HUAWEI -> PushAnalytics.PushService.HUAWEI
        PushServiceType.RU_STORE -> PushAnalytics.PushService.RU_STORE
    }
}
