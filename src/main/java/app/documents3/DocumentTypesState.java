/*
 * Immutable state holding a CompanyInfo, two nullable awaiting-signing counts and three flags.
 * Changes go through copy, which builds a new instance, as DocumentTypesReducer does to toggle
 * isRefreshing. Equality and hash cover all six fields.
 */
package app.documents3;

import app.support.AppUtilsKt;

import app.company.model.CompanyInfo;

public final class DocumentTypesState {
    public final CompanyInfo companyInfo;
    public final Integer contractsAwaitingSigningCount;
    public final Integer actsAwaitingSigningCount;
    public final boolean isRefreshing;
    public final boolean areActsEnabled;
    public final boolean arePayslipsEnabled;

    public DocumentTypesState(CompanyInfo companyInfo, Integer num, Integer num2, boolean z10, boolean z11, boolean z12) {
        // companyInfo goes through checkNotNullParameter; the counts may be null, which hashCode
        // and equals allow for.
        AppUtilsKt.checkNotNullParameter(companyInfo, "companyInfo");
        this.companyInfo = companyInfo;
        this.contractsAwaitingSigningCount = num;
        this.actsAwaitingSigningCount = num2;
        this.isRefreshing = z10;
        this.areActsEnabled = z11;
        this.arePayslipsEnabled = z12;
    }

    /* Each set bit of i10 takes the matching argument, a clear bit keeps the current value. */
    public static DocumentTypesState copy(DocumentTypesState documentTypesState, CompanyInfo companyInfo, Integer num, Integer num2, boolean z10, boolean z11, boolean z12, int i10) {
        // Here a set bit keeps documentTypesState's value and a clear bit takes the argument.
        // Example: mask 55 is 1+2+4+16+32, so every field is kept except isRefreshing (bit 8,
        // clear), which takes z10.
        CompanyInfo companyInfo2 = (i10 & 1) != 0 ? documentTypesState.companyInfo : companyInfo;
        Integer num3 = (i10 & 2) != 0 ? documentTypesState.contractsAwaitingSigningCount : num;
        Integer num4 = (i10 & 4) != 0 ? documentTypesState.actsAwaitingSigningCount : num2;
        boolean z13 = (i10 & 8) != 0 ? documentTypesState.isRefreshing : z10;
        boolean z14 = (i10 & 16) != 0 ? documentTypesState.areActsEnabled : z11;
        boolean z15 = (i10 & 32) != 0 ? documentTypesState.arePayslipsEnabled : z12;
        documentTypesState.getClass();
        // The chosen companyInfo, kept or passed, goes through checkNotNullParameter, so a null
        // argument only matters when bit 1 is clear.
        AppUtilsKt.checkNotNullParameter(companyInfo2, "companyInfo");
        return new DocumentTypesState(companyInfo2, num3, num4, z13, z14, z15);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentTypesState)) {
            return false;
        }
        DocumentTypesState documentTypesState = (DocumentTypesState) obj;
        // companyInfo and the two counts are compared with equalsNullable since the counts may be
        // null; the three flags compare by value.
        return AppUtilsKt.equalsNullable(this.companyInfo, documentTypesState.companyInfo) && AppUtilsKt.equalsNullable(this.contractsAwaitingSigningCount, documentTypesState.contractsAwaitingSigningCount) && AppUtilsKt.equalsNullable(this.actsAwaitingSigningCount, documentTypesState.actsAwaitingSigningCount) && this.isRefreshing == documentTypesState.isRefreshing && this.areActsEnabled == documentTypesState.areActsEnabled && this.arePayslipsEnabled == documentTypesState.arePayslipsEnabled;
    }

    public final int hashCode() {
        // Fields are folded with multiplier 31 in declaration order; a null count adds 0, and the
        // three booleans enter last, arePayslipsEnabled through Boolean.hashCode.
        int iHashCode = this.companyInfo.hashCode() * 31;
        Integer num = this.contractsAwaitingSigningCount;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.actsAwaitingSigningCount;
        return Boolean.hashCode(this.arePayslipsEnabled) + org.spongycastle.crypto.digests.a_2.g(this.areActsEnabled, org.spongycastle.crypto.digests.a_2.g(this.isRefreshing, (iHashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31, 31), 31);
    }

    public final String toString() {
        return "DocumentTypesState(companyInfo=" + this.companyInfo + ", contractsAwaitingSigningCount=" + this.contractsAwaitingSigningCount + ", actsAwaitingSigningCount=" + this.actsAwaitingSigningCount + ", isRefreshing=" + this.isRefreshing + ", areActsEnabled=" + this.areActsEnabled + ", arePayslipsEnabled=" + this.arePayslipsEnabled + ")";
    }
}
