/*
 * Immutable snapshot of what the act details screen shows: the item list, three loading flags and
 * the sign-button state. Equality covers all five fields, so two snapshots built from equal data
 * compare equal.
 */
package actdetails;

import builders.FormParts;

import java.util.List;

import org.spongycastle.crypto.digests.a_2;


import app.support.AppUtilsKt;

public final class ActDetailsUiState {

    public final List items;
    public final boolean isRefreshing;
    public final boolean isLoading;
    /**
     * ActDetailsStateMapper sets this from the archive-download flag, independently of isLoading.
     */
    public final boolean isLightLoading;
    public final ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState.SignButtonState signButtonState;

    /**
     * A null items list or sign state fails here at once. The three flags arrive in the order
     * refreshing, loading, light loading, so swapped arguments silently swap flags.
     */
    public ActDetailsUiState(List formParts, boolean z2, boolean z4, boolean z8, ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState.SignButtonState signButtonState) {
        AppUtilsKt.checkNotNullParameter(formParts, "items");
        AppUtilsKt.checkNotNullParameter(signButtonState, "signButtonState");
        this.items = formParts;
        this.isRefreshing = z2;
        this.isLoading = z4;
        this.isLightLoading = z8;
        this.signButtonState = signButtonState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActDetailsUiState)) {
            return false;
        }
        ActDetailsUiState actDetailsUiState = (ActDetailsUiState) obj;
        if (!AppUtilsKt.equalsNullable(this.items, actDetailsUiState.items)) {
            return false;
        }
        if (this.isRefreshing != actDetailsUiState.isRefreshing) {
            return false;
        }
        if (this.isLoading != actDetailsUiState.isLoading) {
            return false;
        }
        if (this.isLightLoading != actDetailsUiState.isLightLoading) {
            return false;
        }
        if (this.signButtonState != actDetailsUiState.signButtonState) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the items hash times 31 and folds in the three flags in field order through
        // a_2.g with 31. It then adds the sign state's hash. It reads the same fields as equals,
        // so equal states hash alike.
        return this.signButtonState.hashCode() + a_2.g(this.isLightLoading, a_2.g(this.isLoading, a_2.g(this.isRefreshing, this.items.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        return "ActDetailsUiState(items=" + this.items + ", isRefreshing=" + this.isRefreshing + ", isLoading=" + this.isLoading + ", isLightLoading=" + this.isLightLoading + ", signButtonState=" + this.signButtonState + ")";
    }
}
