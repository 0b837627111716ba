/*
 * Accepts analytics events through the AnalyticsSender interface and hands each one to m_2.j0.
 * Each event goes in a TrackEventTask that also holds this sender, and m_2.j0 gets it together
 * with a scope made by r_2.a from the IO dispatcher. The constructor builds that scope before
 * checking its arguments. send does nothing itself beyond the null check.
 */
package app.analytics;

import analyticsclient.AnalyticsClient;
import clientanalytics.BaseClientAnalyticsRepository;
import com.vk.push.common.analytics.AnalyticsSender;
import com.vk.push.common.analytics.BaseAnalyticsEvent;
import kotlinx.coroutines.CoroutineScope;
import q5.m_2;
import app.util2.r_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ClientAnalyticsSender implements AnalyticsSender {

    public final CoroutineScope scope;

    public final BaseClientAnalyticsRepository repository;

    public final AnalyticsClient analyticsClient;

    public ClientAnalyticsSender(AnalyticsClient analyticsClient, BaseClientAnalyticsRepository repository) {

        // Each sender instance builds its own scope here; none is passed in by the caller.
        CoroutineScope scope = r_2.a(Dispatchers.getIO());

        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");

        Intrinsics.checkNotNullParameter(repository, "baseClientAnalyticsRepository");

        this.analyticsClient = analyticsClient;
        this.repository = repository;
        this.scope = scope;
    }

    @Override
    public final void send(BaseAnalyticsEvent event) {

        Intrinsics.checkNotNullParameter(event, "event");

        TrackEventTask task = new TrackEventTask(this, event, null, 0);

        m_2.j0(scope, null, null, task, 3);
    }
}
