package orders.contractor;

/**
 * A one-off event of the screen (NavigatedToAddressSelection, ScheduleBackEvent, ScheduleNoneEvent, ScheduleOpenedEvent).
 */
public interface LocationDataEvent {
}
