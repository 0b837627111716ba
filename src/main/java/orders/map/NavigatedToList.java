/*
 * A side-effect marker that carries no data, with one shared INSTANCE.
 */
package orders.map;

public final class NavigatedToList implements OrdersMapSideEffect {
    public static final NavigatedToList INSTANCE = new NavigatedToList();
}
