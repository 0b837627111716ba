package app.competition.loader;

/**
 * A one-off event of the screen (MessageGiven, NavigatedToApplicationDetails, NavigatedToReplenishment, NavigatedToWithdrawal).
 */
public interface LocationDataEvent {
}
