/*
 * Stateless OrdersAction with no data, shared through its single INSTANCE.
 */
package app.hilt2;

public final class MyScheduleClicked implements OrdersAction {

    public static final MyScheduleClicked INSTANCE = new MyScheduleClicked();
}
