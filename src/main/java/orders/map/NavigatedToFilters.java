/*
 * A side-effect marker that carries no data, with one shared INSTANCE.
 */
package orders.map;

public final class NavigatedToFilters implements OrdersMapSideEffect {
    public static final NavigatedToFilters INSTANCE = new NavigatedToFilters();
}
