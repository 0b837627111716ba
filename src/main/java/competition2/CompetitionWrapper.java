package competition2;

import competitionanalytics.CompetitionAnalytics;

/**
 * Holds one CompetitionAnalytics, under the names competition, tracker and eventLogger, and has no other behaviour.
 */
public final class CompetitionWrapper {
    public final CompetitionAnalytics competition;
    /** The same kit under the name that the conditions screen's start reads it by. */
    public final CompetitionAnalytics tracker;
    /** The same kit under the name that the container's opened event reads it by. */
    public final CompetitionAnalytics eventLogger;

    public CompetitionWrapper(CompetitionAnalytics analyticsTracker) {
        this.competition = analyticsTracker;
        this.tracker = analyticsTracker;
        this.eventLogger = analyticsTracker;
    }
}
