package competition2;

import analytics.AnalyticsTracker;

/**
 * Holds one AnalyticsTracker under the name competition and has no other behaviour.
 */
public final class CompetitionWrapper {
    public final AnalyticsTracker competition;

    public CompetitionWrapper(AnalyticsTracker analyticsTracker) {
        this.competition = analyticsTracker;
    }
}
