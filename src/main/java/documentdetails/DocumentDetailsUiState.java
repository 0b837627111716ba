/*
 * Immutable value holding all that the document details screen renders: the item list, three
 * loading flags, the sign button state and the reject button's visibility.
 * DocumentDetailsStateCollector builds it and passes it to the fragment's model node. Equality,
 * hashing and toString all cover the same six fields.
 */
package documentdetails;

import app.support.AppUtilsKt;

import java.util.List;


import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.SignButtonState;

import unnamed.TextHelpers;

public final class DocumentDetailsUiState {
    public final List items;
    public final boolean isRefreshing;
    public final boolean isLoading;
    /**
     * Set by the collector when an archive download or a post-rejection update is running.
     */
    public final boolean isLightLoading;
    public final SignButtonState signButtonState;
    public final boolean isRejectButtonVisible;

    /**
     * Only items and signButtonState are checked, because the flags are primitives; the list is
     * stored as given under the reported name "items".
     */
    public DocumentDetailsUiState(List formParts, boolean isRefreshing, boolean isLoading, boolean isLightLoading, SignButtonState signButtonState,
            boolean isRejectButtonVisible) {
        AppUtilsKt.checkParameter(formParts, "items");
        AppUtilsKt.checkParameter(signButtonState, "signButtonState");
        this.items = formParts;
        this.isRefreshing = isRefreshing;
        this.isLoading = isLoading;
        this.isLightLoading = isLightLoading;
        this.signButtonState = signButtonState;
        this.isRejectButtonVisible = isRejectButtonVisible;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the method stops at the first mismatch;
        // items goes through AppUtilsKt.areEqual, and the enum and flags are compared directly.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentDetailsUiState)) {
            return false;
        }
        DocumentDetailsUiState documentDetailsUiState = (DocumentDetailsUiState) other;
        if (!AppUtilsKt.areEqual(this.items, documentDetailsUiState.items)) {
            return false;
        }
        if (this.isRefreshing != documentDetailsUiState.isRefreshing) {
            return false;
        }
        if (this.isLoading != documentDetailsUiState.isLoading) {
            return false;
        }
        if (this.isLightLoading != documentDetailsUiState.isLightLoading) {
            return false;
        }
        if (this.signButtonState != documentDetailsUiState.signButtonState) {
            return false;
        }
        return this.isRejectButtonVisible == documentDetailsUiState.isRejectButtonVisible;
    }

    @Override
    public final int hashCode() {
        // Combines all six fields, starting from the items hash times 31 and adding
        // isRejectButtonVisible last, so any two states that equals accepts get the same hash.
        return Boolean.hashCode(this.isRejectButtonVisible) + ((this.signButtonState.hashCode() + org.spongycastle.crypto.digests.a_2.g(this.isLightLoading, org.spongycastle.crypto.digests.a_2.g(this.isLoading, org.spongycastle.crypto.digests.a_2.g(this.isRefreshing, this.items.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Writes each field as name=value in declaration order, ending with the reject flag and a
        // closing parenthesis.
        StringBuilder sb2 = new StringBuilder("DocumentDetailsUiState(items=");
        sb2.append(this.items);
        sb2.append(", isRefreshing=");
        sb2.append(this.isRefreshing);
        sb2.append(", isLoading=");
        sb2.append(this.isLoading);
        sb2.append(", isLightLoading=");
        sb2.append(this.isLightLoading);
        sb2.append(", signButtonState=");
        sb2.append(this.signButtonState);
        sb2.append(", isRejectButtonVisible=");
        return TextHelpers.appendBoolean(sb2, this.isRejectButtonVisible, ")");
    }
}
