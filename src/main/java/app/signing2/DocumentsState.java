/*
 * Immutable snapshot of a documents screen: the item list, a title number, the loading state and
 * whether to show the empty hint. copy builds a changed snapshot from a bit mask. equals, hashCode
 * and toString make it a value type that is compared field by field.
 */
package app.signing2;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core.presentation.model.LoadingState;



public final class DocumentsState {

    public final List items;

    public final int title;

    public final LoadingState loadingState;

    public final boolean shouldShowDocumentsEmptyHint;

    public DocumentsState(
        @NonNull List items,
        int title,
        @NonNull LoadingState loadingState,
        boolean shouldShowDocumentsEmptyHint
    ) {

        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.title = title;
        this.loadingState = loadingState;
        this.shouldShowDocumentsEmptyHint = shouldShowDocumentsEmptyHint;

    }

    /**
     * Each set mask bit keeps the source's field: 1 keeps items, 2 title, 4 loading state and 8
     * empty hint. A clear bit takes the argument, except for title, which becomes 0. Example: mask
     * 11 (binary 1011) keeps items, title and hint and takes newLoadingState.
     */
    public static DocumentsState copy(DocumentsState source, List newItems, LoadingState newLoadingState, boolean newShowEmptyHint, int mask) {
        List items = (mask & 1) != 0 ? source.items : newItems;

        int title = (mask & 2) != 0 ? source.title : 0;

        newLoadingState = (mask & 4) != 0 ? source.loadingState : newLoadingState;

        newShowEmptyHint = (mask & 8) != 0 ? source.shouldShowDocumentsEmptyHint : newShowEmptyHint;

        // The checks run after the merge, so a null newItems passes when bit 1 keeps the source
        // list.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(newLoadingState, "loadingState");
        return new DocumentsState(items, title, newLoadingState, newShowEmptyHint);

    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DocumentsState)) return false;
        DocumentsState that = (DocumentsState) obj;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        if (!(this.title == that.title)) return false;
        // Loading states are compared by identity, not with equals.
        if (!(this.loadingState == that.loadingState)) return false;
        if (!(this.shouldShowDocumentsEmptyHint == that.shouldShowDocumentsEmptyHint)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with factor 31, so equal states give equal
        // hashes.
        int hash = this.items.hashCode() * 31;
        int combined = a_2.a(this.title, hash, 31);
        int withState = (this.loadingState.hashCode() + combined) * 31;
        return Boolean.hashCode(this.shouldShowDocumentsEmptyHint) + withState;
    }

    @Override
    @NonNull
    public final String toString() {
        return "DocumentsState(" + "items=" + this.items + ", " + "title=" + this.title + ", " + "loadingState=" + this.loadingState + ", " + "shouldShowDocumentsEmptyHint=" + this.shouldShowDocumentsEmptyHint + ")";
    }
}
