package orders.map;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class UserLocationReference extends PropertyReference1Impl {
    /**
     * The name and JVM getter signature passed here must match OrdersMapState.userLocation
     */
    public static final UserLocationReference INSTANCE = new UserLocationReference(OrdersMapState.class, "userLocation", "getUserLocation()Lkotlin/Pair;");

    @Override
    public final Object get(Object o) {
        return ((OrdersMapState) o).userLocation;
    }

    public UserLocationReference(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }
}
