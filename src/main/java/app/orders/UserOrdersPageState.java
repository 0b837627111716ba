/*
 * Immutable page state for the orders screen: a list of items that may be null and a LoadingState
 * that may not. copy$default builds a new state, with each mask bit keeping the corresponding old
 * value. equals compares items with Intrinsics.areEqual and loadingState by identity, and hashCode
 * counts a null list as 0.
 */
package app.orders;


import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.jvm.internal.Intrinsics;

public final class UserOrdersPageState {
    public final List items;
    public final LoadingState loadingState;

    public UserOrdersPageState(List items, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
    }

    public static UserOrdersPageState copy$default(UserOrdersPageState userOrdersPageState, ArrayList arrayList, LoadingState loadingState, int i) {
        List list = arrayList;
        // Bit 1 keeps the old items and bit 2 keeps the old loadingState. For example, mask 1 with
        // LOADED yields the old items and LOADED, while mask 3 returns a copy equal to the
        // original.
        if ((i & 1) != 0) {
            list = userOrdersPageState.items;
        }
        if ((i & 2) != 0) {
            loadingState = userOrdersPageState.loadingState;
        }
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new UserOrdersPageState(list, loadingState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserOrdersPageState)) {
            return false;
        }
        UserOrdersPageState userOrdersPageState = (UserOrdersPageState) obj;
        return Intrinsics.areEqual(this.items, userOrdersPageState.items) && this.loadingState == userOrdersPageState.loadingState;
    }

    public final int hashCode() {
        List list = this.items;
        return this.loadingState.hashCode() + ((list == null ? 0 : list.hashCode()) * 31);
    }

    public final String toString() {
        return "UserOrdersPageState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
