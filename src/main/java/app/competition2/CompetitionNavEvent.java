package app.competition2;

/**
 * Marker of the competition nav events (NavigatedBack, NavigatedToAwaitingResults, NavigatedToCompetition, NavigatedToFinished, NavigatedToRegistration).
 */
public interface CompetitionNavEvent {
}
