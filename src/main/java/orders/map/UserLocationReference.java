package orders.map;

import lambdas.PropertyGetter;

public final class UserLocationReference extends PropertyGetter {
    /**
     * The name and JVM getter signature passed here must match OrdersMapState.userLocation
     */
    public static final UserLocationReference INSTANCE = new UserLocationReference(OrdersMapState.class, "userLocation", "getUserLocation()Lkotlin/Pair;");

    @Override
    public final Object get(Object o) {
        return ((OrdersMapState) o).userLocation;
    }

    public UserLocationReference(Class c, String s, String s1) {
        super(c, s, s1);
    }
}
