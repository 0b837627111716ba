package competition4;

/**
 * Marker of the competition events (AccentedMessageGiven, MessageGiven, NavigatedToConditions, NavigatedToTickets).
 */
public interface CompetitionEvent {
}
