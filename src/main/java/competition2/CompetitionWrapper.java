package competition2;

import competitionanalytics.CompetitionAnalytics;

/**
 * Holds one CompetitionAnalytics under the name competition and has no other behaviour.
 */
public final class CompetitionWrapper {
    public final CompetitionAnalytics competition;

    public CompetitionWrapper(CompetitionAnalytics analyticsTracker) {
        this.competition = analyticsTracker;
    }
}
