package app.analytics;

import app.support.a1_2;
import analyticsclient.AnalyticsClient;
import clientanalytics.BaseClientAnalyticsRepository;
import com.vk.push.common.analytics.AnalyticsSender;
import com.vk.push.common.analytics.BaseAnalyticsEvent;
import ej.e_2;
import q5.m_2;
import app.util2.r_2;
import app.coroutines2.o0_2;

public final class ClientAnalyticsSender implements AnalyticsSender {

    public final e_2 scope;

    public final BaseClientAnalyticsRepository repository;

    public final AnalyticsClient analyticsClient;

    public ClientAnalyticsSender(AnalyticsClient analyticsClient, BaseClientAnalyticsRepository repository) {

        // The scope is built here rather than passed in, so each sender instance has its own.
        e_2 scope = r_2.a(o0_2.c);

        a1_2.h(analyticsClient, "analyticsClient");

        a1_2.h(repository, "baseClientAnalyticsRepository");

        this.analyticsClient = analyticsClient;
        this.repository = repository;
        this.scope = scope;
    }

    @Override
    public final void send(BaseAnalyticsEvent event) {

        a1_2.h(event, "event");

        // The event is not tracked inline. It is wrapped with this sender in a TrackEventTask and
        // handed to m_2.j0 with scope.
        TrackEventTask task = new TrackEventTask(this, event, null, 0);

        m_2.j0(scope, null, null, task, 3);
    }
}
