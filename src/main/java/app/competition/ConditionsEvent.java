package app.competition;

/**
 * A one-off event of the competition conditions screen (NavigatedBack).
 */
public interface ConditionsEvent {
}
