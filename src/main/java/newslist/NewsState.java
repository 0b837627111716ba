/*
 * Immutable snapshot of the news screen: the item list, the loading state and two flags for the
 * read button and the empty hint. copy builds a changed snapshot from an old one using a bitmask,
 * and equals, hashCode and toString cover all four fields.
 */
package newslist;

import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class NewsState {
    public final List items;
    public final LoadingState loadingState;
    public final boolean shouldShowEmptyNewsHint;
    public final boolean isReadButtonEnabled;

    /**
     * Only loadingState is checked here, but hashCode uses items without a check, so items must be
     * non-null too. The read-button flag comes before the empty-hint flag in this parameter list.
     */
    public NewsState(List items, LoadingState loadingState, boolean isReadButtonEnabled, boolean shouldShowEmptyNewsHint) {
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
        this.isReadButtonEnabled = isReadButtonEnabled;
        this.shouldShowEmptyNewsHint = shouldShowEmptyNewsHint;
    }

    // Each set bit of the mask keeps the corresponding value of the given state.
    public static NewsState copy(NewsState newsState, ArrayList items, LoadingState loadingState, boolean isReadButtonEnabled, boolean shouldShowEmptyNewsHint, int mask) {
        // Example: mask 13 (1 + 4 + 8) keeps items and both flags from newsState and takes only
        // loadingState from the arguments, so a null items argument is harmless then.
        List newItems = items;
        if ((mask & 1) != 0) {
            newItems = newsState.items;
        }
        if ((mask & 2) != 0) {
            loadingState = newsState.loadingState;
        }
        if ((mask & 4) != 0) {
            isReadButtonEnabled = newsState.isReadButtonEnabled;
        }
        if ((mask & 8) != 0) {
            shouldShowEmptyNewsHint = newsState.shouldShowEmptyNewsHint;
        }
        newsState.getClass();
        // Whatever items and loadingState remain after masking are checked for null before the new
        // state is built.
        AppUtilsKt.checkNotNullParameter(newItems, "items");
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        return new NewsState(newItems, loadingState, isReadButtonEnabled, shouldShowEmptyNewsHint);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsState)) {
            return false;
        }
        NewsState newsState = (NewsState) other;
        List otherItems = newsState.items;
        if (!AppUtilsKt.equalsNullable(this.items, otherItems)) {
            return false;
        }
        // loadingState is compared with !=, that is by reference.
        if (this.loadingState != newsState.loadingState) {
            return false;
        }
        if (this.isReadButtonEnabled != newsState.isReadButtonEnabled) {
            return false;
        }
        return this.shouldShowEmptyNewsHint == newsState.shouldShowEmptyNewsHint;
    }

    @Override
    public final int hashCode() {
        // Folds items and then loadingState with multiplier 31, then the two flags, so equal
        // states hash equally.
        int result = (this.loadingState.hashCode() + (this.items.hashCode() * 31)) * 31;

        return Boolean.hashCode(this.shouldShowEmptyNewsHint)
                + org.spongycastle.crypto.digests.a_2.g(this.isReadButtonEnabled, result, 31);
    }

    @Override
    public final String toString() {
        return "NewsState(items=" + this.items + ", loadingState=" + this.loadingState + ", isReadButtonEnabled=" + this.isReadButtonEnabled + ", shouldShowEmptyNewsHint=" + this.shouldShowEmptyNewsHint + ")";
    }
}
