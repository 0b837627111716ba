/*
 * Immutable snapshot of the agreement signing screen: the item list, the terms-accepted,
 * sign-enabled and signing flags, the loading state and the agreement link. Changes are made by
 * building a fresh object, either directly or through copy$default, which picks each field from
 * the current state or from the arguments. equals and hashCode cover all six fields, and toString
 * lists them in declaration order.
 */
package agreement2;

import app.support.AppUtilsKt;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class AgreementSigningState {
    public final String agreementLink;

    public final boolean areTermsAccepted;

    public final boolean isSignEnabled;

    public final boolean isSigning;

    public final List items;

    public final LoadingState loadingState;

    /**
     * items, loadingState and agreementLink are checked for null. The three flags are primitives
     * and need no check.
     */
    public AgreementSigningState(List items2, boolean areTermsAccepted2, boolean isSignEnabled2, boolean isSigning2, LoadingState loadingState2, String agreementLink2) {
        AppUtilsKt.checkNotNullParameter(items2, "items");
        AppUtilsKt.checkNotNullParameter(loadingState2, "loadingState");
        AppUtilsKt.checkNotNullParameter(agreementLink2, "agreementLink");
        this.items = items2;
        this.areTermsAccepted = areTermsAccepted2;
        this.isSignEnabled = isSignEnabled2;
        this.isSigning = isSigning2;
        this.loadingState = loadingState2;
        this.agreementLink = agreementLink2;
    }

    // Each set bit of the mask keeps the current value instead of the passed one.
    public static AgreementSigningState copy$default(AgreementSigningState current, List items, boolean areTermsAccepted, boolean isSignEnabled, boolean isSigning, LoadingState loadingState, String agreementLink, int mask) {
        List items2 = (mask & 0x1) != 0 ? current.items : items;
        boolean areTermsAccepted2 = (mask & 0x2) != 0 ? current.areTermsAccepted : areTermsAccepted;
        boolean isSignEnabled2 = (mask & 0x4) != 0 ? current.isSignEnabled : isSignEnabled;
        boolean isSigning2 = (mask & 0x8) != 0 ? current.isSigning : isSigning;
        LoadingState loadingState2 = (mask & 0x10) != 0 ? current.loadingState : loadingState;
        String agreementLink2 = (mask & 0x20) != 0 ? current.agreementLink : agreementLink;
        // The checks run after masking, so callers may pass null for a masked field, as the
        // reducers do for items and the link.
        AppUtilsKt.checkNotNullParameter(items2, "items");
        AppUtilsKt.checkNotNullParameter(loadingState2, "loadingState");
        AppUtilsKt.checkNotNullParameter(agreementLink2, "agreementLink");
        return new AgreementSigningState(items2, areTermsAccepted2, isSignEnabled2, isSigning2, loadingState2, agreementLink2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementSigningState)) {
            return false;
        }
        AgreementSigningState other = (AgreementSigningState) obj;
        // items and agreementLink use a null-tolerant comparison, while loadingState is compared
        // by identity.
        if (!AppUtilsKt.equalsNullable(this.items, other.items)) {
            return false;
        }
        if (this.areTermsAccepted != other.areTermsAccepted) {
            return false;
        }
        if (this.isSignEnabled != other.isSignEnabled) {
            return false;
        }
        if (this.isSigning != other.isSigning) {
            return false;
        }
        if (this.loadingState != other.loadingState) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.agreementLink, other.agreementLink);
    }

    public int hashCode() {
        // Combines the fields in declaration order. It starts from the items hash times 31 and
        // passes the running total and 31 along for each flag. hashCode is called directly on
        // items, loadingState and agreementLink.
        int result = this.items.hashCode() * 31;
        int termsHash = org.spongycastle.crypto.digests.a_2.g(this.areTermsAccepted, result, 31);
        int signEnabledHash = org.spongycastle.crypto.digests.a_2.g(this.isSignEnabled, termsHash, 31);
        int signingHash = org.spongycastle.crypto.digests.a_2.g(this.isSigning, signEnabledHash, 31);
        int loadingHash = (this.loadingState.hashCode() + signingHash) * 31;
        return this.agreementLink.hashCode() + loadingHash;
    }

    /**
     * Renders every field, for example AgreementSigningState(items=[], areTermsAccepted=false,
     * ...) for the initial state.
     */
    public String toString() {
        return "AgreementSigningState(items=" + this.items + ", areTermsAccepted=" + this.areTermsAccepted + ", isSignEnabled=" + this.isSignEnabled + ", isSigning=" + this.isSigning + ", loadingState=" + this.loadingState + ", agreementLink=" + this.agreementLink + ')';
    }
}
