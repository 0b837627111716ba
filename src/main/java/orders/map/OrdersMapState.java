/*
 * Immutable snapshot of the orders map screen: loading flag, orders list, user location pair and
 * tab set. A change is made through copy, which builds a new state from a base state plus chosen
 * replacements. equals and hashCode cover all four fields, so equal snapshots can be recognised.
 */
package orders.map;

import app.support.AppUtilsKt;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

public final class OrdersMapState {
    public final boolean isLoading;
    public final List orders;
    public final Pair userLocation;
    public final Set tabs;

    public OrdersMapState(boolean isLoading, List orders, Pair userLocation, Set tabs) {
        this.isLoading = isLoading;
        this.orders = orders;
        this.userLocation = userLocation;
        this.tabs = tabs;
    }

    // Bits of mask select which values are taken from state instead of the arguments
    public static OrdersMapState copy(OrdersMapState state, boolean isLoading, List orders, Pair userLocation, int mask) {
        // For example, mask 14 (2+4+8) keeps orders, userLocation and tabs from the state and uses
        // the isLoading argument, while mask 15 gives a copy equal to the state.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            orders = state.orders;
        }
        if ((mask & 4) != 0) {
            userLocation = state.userLocation;
        }
        Set tabs;
        // Tabs has no argument, so when bit 8 is clear the new state gets null tabs instead of a
        // passed value.
        if ((mask & 8) != 0) {
            tabs = state.tabs;
        } else {
            tabs = null;
        }
        return new OrdersMapState(isLoading, orders, userLocation, tabs);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrdersMapState)) {
            return false;
        }
        OrdersMapState other = (OrdersMapState) o;
        boolean isLoading = other.isLoading;
        if (this.isLoading != isLoading) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(orders, other.orders)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(userLocation, other.userLocation)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(tabs, other.tabs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(isLoading) * 31;
        int ordersHash = org.spongycastle.crypto.digests.a_2.e(orders, i, 31);
        Pair userLocation = this.userLocation;
        // A null userLocation adds 0 before the final multiply by 31.
        int i1 = (ordersHash + (userLocation == null ? 0 : userLocation.hashCode())) * 31;
        return tabs.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "OrdersMapState(isLoading=" + isLoading + ", orders=" + orders + ", userLocation=" + userLocation + ", tabs=" + tabs + ")";
    }
}
