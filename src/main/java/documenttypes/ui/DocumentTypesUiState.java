/*
 * Immutable snapshot of what the document types screen renders: company info, two awaiting-signing
 * counts and three flags. equals compares all six fields in declaration order, hashCode folds the
 * same fields in the same order, and toString prints them.
 */
package documenttypes.ui;

import app.company.model.CompanyInfo;

import app.support.AppUtilsKt;

public final class DocumentTypesUiState {
    public final CompanyInfo companyInfo;
    public final int contractsAwaitingSigningCount;
    public final int actsAwaitingSigningCount;
    public final boolean isRefreshing;
    public final boolean areActsEnabled;
    public final boolean arePayslipsEnabled;

    public DocumentTypesUiState(CompanyInfo companyInfo, int contractsAwaitingSigningCount, int actsAwaitingSigningCount, boolean isRefreshing, boolean areActsEnabled, boolean arePayslipsEnabled) {
        // companyInfo is checked for null here, which lets hashCode call companyInfo.hashCode()
        // without a null check.
        AppUtilsKt.checkNotNullParameter(companyInfo, "companyInfo");
        this.companyInfo = companyInfo;
        this.contractsAwaitingSigningCount = contractsAwaitingSigningCount;
        this.actsAwaitingSigningCount = actsAwaitingSigningCount;
        this.isRefreshing = isRefreshing;
        this.areActsEnabled = areActsEnabled;
        this.arePayslipsEnabled = arePayslipsEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentTypesUiState)) {
            return false;
        }
        DocumentTypesUiState other = (DocumentTypesUiState) o;
        CompanyInfo otherCompanyInfo = other.companyInfo;
        // equalsNullable compares the company info objects; the counts and flags below are
        // compared as primitives.
        if (!AppUtilsKt.equalsNullable(this.companyInfo, otherCompanyInfo)) {
            return false;
        }
        if (contractsAwaitingSigningCount != other.contractsAwaitingSigningCount) {
            return false;
        }
        if (actsAwaitingSigningCount != other.actsAwaitingSigningCount) {
            return false;
        }
        if (isRefreshing != other.isRefreshing) {
            return false;
        }
        if (areActsEnabled != other.areActsEnabled) {
            return false;
        }
        return arePayslipsEnabled == other.arePayslipsEnabled;
    }

    @Override
    public final int hashCode() {
        // Starts from companyInfo's hash times 31 and passes each following field through the a_2
        // helpers with 31. It ends by adding the Boolean.hashCode of arePayslipsEnabled without a
        // further multiply.
        int result = this.companyInfo.hashCode() * 31;
        int h1 = org.spongycastle.crypto.digests.a_2.a(contractsAwaitingSigningCount, result, 31);
        int h2 = org.spongycastle.crypto.digests.a_2.a(actsAwaitingSigningCount, h1, 31);
        int h3 = org.spongycastle.crypto.digests.a_2.g(isRefreshing, h2, 31);
        int h4 = org.spongycastle.crypto.digests.a_2.g(areActsEnabled, h3, 31);
        return Boolean.hashCode(arePayslipsEnabled) + h4;
    }

    @Override
    public final String toString() {
        // Renders all six fields as name=value pairs in declaration order.
        return "DocumentTypesUiState(companyInfo=" + companyInfo + ", contractsAwaitingSigningCount=" + contractsAwaitingSigningCount
                + ", actsAwaitingSigningCount=" + actsAwaitingSigningCount + ", isRefreshing=" + isRefreshing + ", areActsEnabled=" + areActsEnabled
                + ", arePayslipsEnabled=" + arePayslipsEnabled + ")";
    }
}
