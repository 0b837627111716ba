/*
 * A side-effect marker that carries no data, with one shared INSTANCE.
 */
package orders.map;

public final class RequestLocationPermission implements OrdersMapSideEffect {
    public static final RequestLocationPermission INSTANCE = new RequestLocationPermission();
}
