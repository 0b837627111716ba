/*
 * Contract for any object that can report its event name as a string.
 */
package app.analytics.core;

public interface EventNamed {
   String getEventName();
}
