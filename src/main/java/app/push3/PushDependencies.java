/*
 * Bundles the push component's repositories, analytics sender, coroutine scope and logger in final
 * fields set once by the constructor. Three of the arguments are checked for null. The scope is
 * stored as passed, and the logger field holds a logger derived for this object.
 */
package app.push3;

import app.support.AppUtilsKt;

import com.vk.push.common.Logger;
import com.vk.push.common.analytics.AnalyticsSender;

import kotlinx.coroutines.CoroutineScope;

import mb0.ActivityLifecycleRepository;
import mb0.NotificationIdRepository;


public final class PushDependencies {
    public final ActivityLifecycleRepository activityLifecycleRepository;

    public final NotificationIdRepository notificationIdRepository;

    public final AnalyticsSender analyticsSender;

    public final CoroutineScope coroutineScope;

    public final Logger logger;

    public PushDependencies(
        ActivityLifecycleRepository activityLifecycleRepository,
        NotificationIdRepository notificationIdRepository,
        AnalyticsSender analyticsSender,
        CoroutineScope pushCoroutineScope,
        Logger logger
    ) {
        AppUtilsKt.checkNotNullParameter(activityLifecycleRepository, "activityLifecycleRepository");
        AppUtilsKt.checkNotNullParameter(notificationIdRepository, "notificationIdRepository");
        AppUtilsKt.checkNotNullParameter(analyticsSender, "analyticsSender");
        this.activityLifecycleRepository = activityLifecycleRepository;
        this.notificationIdRepository = notificationIdRepository;
        this.analyticsSender = analyticsSender;
        this.coroutineScope = pushCoroutineScope;
        // A null logger argument fails here with NullPointerException, because createLogger is
        // called on it.
        this.logger = logger.createLogger(this);
    }
}
