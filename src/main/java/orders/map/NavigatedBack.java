/*
 * A side-effect marker that carries no data, with one shared INSTANCE.
 */
package orders.map;

public final class NavigatedBack implements OrdersMapSideEffect {
    public static final NavigatedBack INSTANCE = new NavigatedBack();
}
