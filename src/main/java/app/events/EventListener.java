/*
 * Callback contract: implementers receive Event objects through onEvent.
 */
package app.events;

import eventdata.Event;

public interface EventListener {
    void onEvent(Event event);
}
