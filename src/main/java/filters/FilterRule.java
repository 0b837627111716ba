package filters;

import analytics.Event;

/** Picks the events that a sampled sink may skip. */
public interface FilterRule {
    boolean matches(Event event);
}
