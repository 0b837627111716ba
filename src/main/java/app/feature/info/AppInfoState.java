/*
 * Holds the app info screen state: the items to show and the LoadingState. equals and hashCode are
 * value-based, so two states with equal lists and the same loading state compare equal.
 */
package app.feature.info;

import ru.selvotec.core.presentation.model.LoadingState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfoState {
    public final List items;
    public final LoadingState loadingState;

    public AppInfoState(List items, LoadingState loadingState) {
        this.items = items;
        this.loadingState = loadingState;
    }

    public String toString() {
        return "AppInfoState(items=" + items + ", loadingState=" + loadingState + ")";
    }

    @Override
    public int hashCode() {
        // Computed as items hash times 31 plus the loadingState hash; a null in either field
        // throws NullPointerException.
        int result = this.items.hashCode() * 31;
        return this.loadingState.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppInfoState)) {
            return false;
        } else {
            AppInfoState state = (AppInfoState) other;
            if (!Intrinsics.areEqual(this.items, state.items)) {
                return false;
            } else {
                // The items are compared with areEqual, but loadingState with ==, so only the same
                // instance matches.
                return this.loadingState == state.loadingState;
            }
        }
    }

}
