/*
 * Field-less event type, referenced through the shared INSTANCE object.
 */
package orders.contractor;

public final class ScheduleOpenedEvent implements LocationDataEvent {
    public static final ScheduleOpenedEvent INSTANCE = new ScheduleOpenedEvent();
}
