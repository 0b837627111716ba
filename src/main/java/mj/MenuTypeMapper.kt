package mj

import ru.selvotec.core_push_impl.analytics.PushAnalytics
import ru.tinkoff.statist.events.selvotec.application.push.PushService

/** Maps the app's analytics push service to the one named in the selvotec push events. */
class MenuTypeMapper {
    fun toWorkPushService(from: PushAnalytics.PushService): PushService = when (from) {
        PushAnalytics.PushService.FIREBASE -> PushService.FIREBASE
        PushAnalytics.PushService.HUAWEI -> PushService.HUAWEI
        PushAnalytics.PushService.RU_STORE -> PushService.RU_STORE
    }
}
