package dictionary.mapper;

import ru.tinkoff.statist.events.jumptaxi.application.push.PushService;

/**
 * A mapper from one model to another; its implementations carry the map methods.
 */
public interface DataSource2 {

    /**
     * The jumptaxi events' push service of the same name as the app's analytics push service.
     */
    static PushService toEventService(ru.selvotec.core_push_impl.analytics.PushAnalytics.PushService service) {
        switch (service) {
            case FIREBASE:
                return PushService.FIREBASE;
            case HUAWEI:
                return PushService.HUAWEI;
            default:
                return PushService.RU_STORE;
        }
    }
}
