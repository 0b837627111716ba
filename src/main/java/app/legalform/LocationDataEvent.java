package app.legalform;

/**
 * A one-off event of the screen (NavigatedBack, NavigatedBackWithResult, NavigatedToDisableTalbeNex, NavigatedToTalbeNex).
 */
public interface LocationDataEvent {
}
