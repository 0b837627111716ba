/*
 * Maps each CompetitionStatus constant's ordinal to a fixed case number from 1 to 4, for switch
 * statements over that enum.
 */
package competition2;

import ru.selvotec.feature_competition.analytics.CompetitionAnalytics;

public abstract class CompetitionStatusMap {
    public static final int[] $SwitchMap$ru$selvotec$feature_competition$analytics$CompetitionAnalytics$CompetitionStatus;

    static {
        // The array is sized by the enum at runtime, so any constant not listed below keeps 0 and
        // matches no case.
        int[] statuses = new int[CompetitionAnalytics.CompetitionStatus.values().length];
        // Each store catches NoSuchFieldError, so a constant missing at runtime leaves its slot at
        // 0 instead of making class loading fail.
        try {
            statuses[CompetitionAnalytics.CompetitionStatus.AWAITING_RESULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[CompetitionAnalytics.CompetitionStatus.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[CompetitionAnalytics.CompetitionStatus.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statuses[CompetitionAnalytics.CompetitionStatus.REGISTRATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$selvotec$feature_competition$analytics$CompetitionAnalytics$CompetitionStatus = statuses;
    }
}
