/*
 * Value holder pairing an agreement id with the optional signing input, with equality, hashing and
 * text all built from both fields.
 */
package agreement2;

import app.support.AppUtilsKt;

import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput;

public final class NavigatedBack {
    public final long agreementId;

    public final AgreementSigningInput agreementSigningInput;

    public NavigatedBack(long j2, AgreementSigningInput agreementSigningInput2) {
        this.agreementId = j2;
        this.agreementSigningInput = agreementSigningInput2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBack)) {
            return false;
        }
        NavigatedBack other = (NavigatedBack) obj;
        // Equal when the ids match and the inputs are either equal or both null.
        return this.agreementId == other.agreementId && AppUtilsKt.equalsNullable(this.agreementSigningInput, other.agreementSigningInput);
    }

    public int hashCode() {
        // Long.hashCode folds the id's two halves together. The input's hash is then added after
        // the id hash is multiplied by 31.
        return (Long.hashCode(this.agreementId) * 31) + this.agreementSigningInput.hashCode();
    }

    public String toString() {
        return "NavigatedBack(agreementId=" + this.agreementId + ", agreementSigningInput=" + this.agreementSigningInput + ')';
    }
}
