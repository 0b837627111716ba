/*
 * Data-free event type, used through its shared INSTANCE.
 */
package orders.contractor;

public final class ScheduleBackEvent implements LocationDataEvent {
    public static final ScheduleBackEvent INSTANCE = new ScheduleBackEvent();
}
