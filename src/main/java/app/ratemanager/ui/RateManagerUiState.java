/*
 * Immutable UI snapshot for the rating screen, with value equality across all four fields. The
 * constructor always sets dissatisfactionText to an empty string, so two instances differ only by
 * their three flags.
 */
package app.ratemanager.ui;

import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

import unnamed.TextHelpers;

public final class RateManagerUiState {
    /**
     * Never taken from an argument; always the empty string.
     */
    public final String dissatisfactionText;
    public final boolean shouldShowDissatisfactionForm;
    public final boolean isSendButtonEnabled;
    public final boolean isLoading;

    public RateManagerUiState(boolean z, boolean z2, boolean z3) {
        this.dissatisfactionText = "";
        this.shouldShowDissatisfactionForm = z;
        this.isSendButtonEnabled = z2;
        this.isLoading = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateManagerUiState)) {
            return false;
        }
        RateManagerUiState rateManagerUiState = (RateManagerUiState) obj;
        String str = this.dissatisfactionText;
        String str2 = rateManagerUiState.dissatisfactionText;
        // Null-aware comparison, although the constructor never leaves the text null.
        if (!AppUtilsKt.equalsNullable(str, str2)) {
            return false;
        }
        if (this.shouldShowDissatisfactionForm != rateManagerUiState.shouldShowDissatisfactionForm) {
            return false;
        }
        return this.isSendButtonEnabled == rateManagerUiState.isSendButtonEnabled && this.isLoading == rateManagerUiState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Starts from the text hash times 31, passes it with each of the first two flags and 31 to
        // a_2.g, then adds Boolean.hashCode(isLoading).
        int iHashCode = this.dissatisfactionText.hashCode() * 31;
        int iHashCode2 = a_2.g(this.shouldShowDissatisfactionForm, iHashCode, 31);
        int iHashCode3 = a_2.g(this.isSendButtonEnabled, iHashCode2, 31);
        return Boolean.hashCode(this.isLoading) + iHashCode3;
    }

    @Override
    public final String toString() {
        // Builds the field list in declaration order; TextHelpers.appendBoolean adds isLoading and
        // the closing text.
        StringBuilder sb = new StringBuilder("RateManagerUiState(dissatisfactionText=");
        sb.append(this.dissatisfactionText);
        sb.append(", shouldShowDissatisfactionForm=");
        sb.append(this.shouldShowDissatisfactionForm);
        sb.append(", isSendButtonEnabled=");
        sb.append(this.isSendButtonEnabled);
        sb.append(", isLoading=");
        return TextHelpers.appendBoolean(sb, this.isLoading, ")");
    }
}
