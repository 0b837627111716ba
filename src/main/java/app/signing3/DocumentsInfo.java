/*
 * Immutable holder of three nullable Integer counts, with null-aware equality and hashing; any of
 * the counts may be null.
 */
package app.signing3;

import app.support.AppUtilsKt;

public final class DocumentsInfo {
    public final Integer pendingContractorSignatureCount;
    public final Integer pendingCompanySignatureCount;
    public final Integer signedCount;

    /**
     * The first parameter, pendingCount, is stored in pendingContractorSignatureCount.
     */
    public DocumentsInfo(Integer pendingCount, Integer pendingCompanySignatureCount, Integer signedCount) {
        this.pendingContractorSignatureCount = pendingCount;
        this.pendingCompanySignatureCount = pendingCompanySignatureCount;
        this.signedCount = signedCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentsInfo)) return false;
        DocumentsInfo that = (DocumentsInfo) other;
        // Each count is compared through equalsNullable because any of them may be null.
        if (!AppUtilsKt.equalsNullable(this.pendingContractorSignatureCount, that.pendingContractorSignatureCount))
            return false;
        if (!AppUtilsKt.equalsNullable(this.pendingCompanySignatureCount, that.pendingCompanySignatureCount))
            return false;
        if (!AppUtilsKt.equalsNullable(this.signedCount, that.signedCount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null counts hash as 0. For counts (1, null, 2) the steps give 1*31=31, then
        // (31+0)*31=961, then 961+2=963.
        Integer n = this.pendingContractorSignatureCount;
        int result = (n == null ? 0 : n.hashCode()) * 31;
        n = this.pendingCompanySignatureCount;
        result = (result + (n == null ? 0 : n.hashCode())) * 31;
        n = this.signedCount;
        result = (result + (n == null ? 0 : n.hashCode()));
        return result;
    }

    @Override
    public final String toString() {
        // The text form starts with the label DocumentsInfoModel, so searches in logs must use
        // that label.
        return "DocumentsInfoModel("
                +"pendingContractorSignatureCount=" + pendingContractorSignatureCount
                + ", pendingCompanySignatureCount=" + pendingCompanySignatureCount
                + ", signedCount=" + signedCount
                + ")";
    }
}
