/*
 * Event type with no fields, reached through its shared INSTANCE.
 */
package orders.contractor;

public final class ScheduleNoneEvent implements LocationDataEvent {
    public static final ScheduleNoneEvent INSTANCE = new ScheduleNoneEvent();
}
