/*
 * A single shared property reference to OrdersMapState.tabs; get returns the set, which is null
 * for a state copied with mask bit 8 clear.
 */
package orders.map;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TabsReference extends PropertyReference1Impl {
    public static final TabsReference INSTANCE = new TabsReference(OrdersMapState.class, "tabs", "getTabs()Ljava/util/Set;");

    @Override
    public final Object get(Object o) {
        return ((OrdersMapState) o).tabs;
    }

    public TabsReference(Class c, String s1, String s2) {
        super(c, s1, s2, 0);
    }
}
