/*
 * Immutable snapshot of the companies screen: the list of items, whether closing is enabled and
 * the current LoadingState. Equality, hashing and text cover all three fields, and copy$default
 * builds a changed copy from a bit mask, which is how StateReducer moves between loading states.
 */
package companies2;


import java.util.List;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.jvm.internal.Intrinsics;

public final class CompaniesState {
    public final List items;
    public final boolean isCloseEnabled;
    public final LoadingState loadingState;

    /**
     * Only loadingState is checked here; copy$default also checks items.
     */
    public CompaniesState(List<? extends Object> list, boolean isCloseEnabled, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.isCloseEnabled = isCloseEnabled;
        this.loadingState = loadingState;
    }

    // Each mask bit keeps the matching value of the given state; isCloseEnabled is reset otherwise.
    public static CompaniesState copy$default(CompaniesState companiesState, List list, LoadingState loadingState, int i) {
        // Example: copy$default(s, null, LOADED, 3) keeps s.items and s.isCloseEnabled and sets
        // LOADED; with mask 4 instead, the null list reaches the items check and throws.
        List list2 = list;
        if ((i & 1) != 0) {
            list2 = companiesState.items;
        }
        boolean isCloseEnabled = (i & 2) != 0 ? companiesState.isCloseEnabled : false;
        if ((i & 4) != 0) {
            loadingState = companiesState.loadingState;
        }
        companiesState.getClass();
        Intrinsics.checkNotNullParameter(list2, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new CompaniesState(list2, isCloseEnabled, loadingState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompaniesState)) {
            return false;
        }
        CompaniesState companiesState = (CompaniesState) obj;
        // loadingState is compared with ==, which is enough for enum constants; items use
        // Intrinsics.areEqual, so two equal lists that are different instances still match.
        return Intrinsics.areEqual(this.items, companiesState.items) && this.isCloseEnabled == companiesState.isCloseEnabled && this.loadingState == companiesState.loadingState;
    }

    @Override
    public final int hashCode() {
        return this.loadingState.hashCode() + a_2.g(this.isCloseEnabled, this.items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "CompaniesState(items=" + this.items + ", isCloseEnabled=" + this.isCloseEnabled + ", loadingState=" + this.loadingState + ')';
    }
}
