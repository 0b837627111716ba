package app.sync3;

/**
 * A navigation event of the replenishment screen.
 */
public interface LocationDataEvent {
}
