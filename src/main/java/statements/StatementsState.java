/*
 * Immutable snapshot of the statements screen: company, loaded list, paging position, page-loading
 * flag, two awaiting counts and load status. All fields are final, so reducers change the screen
 * only by building a new snapshot with copy. Its mask decides which fields are carried over from
 * the old snapshot. equals and hashCode cover all eight fields in one fixed order, so snapshots
 * with the same content are recognised as equal.
 */
package statements;

import java.util.List;
import java.util.Objects;

import app.company.model.CompanyInfo;
import result.state.LoadInfo;

public final class StatementsState {
    public final CompanyInfo companyInfo;
    public final List statements;
    /**
     * Null means no page is set yet; PageEndReachedIntent reads a null here as page 1.
     */
    public final Integer page;
    /**
     * Upper bound for paging: a next page is launched only while the current page is below it. It
     * is 0 in the initial state that StatementsViewModel builds.
     */
    public final int lastPage;
    /**
     * START_PAGE_LOADING sets this and FINISH_PAGE_LOADING clears it. While it is true,
     * PageEndReachedIntent launches no further page.
     */
    public final boolean isPageLoading;
    /**
     * Nullable, unlike lastPage. It starts as null, and CountsReducer writes the loaded value in,
     * together with awaitingApproveCount.
     */
    public final Integer awaitingSigningCount;
    public final Integer awaitingApproveCount;
    /**
     * START_LOADING and FINISH_LOADING each replace this as a whole through LoadInfo.copy; no
     * other state field changes in those steps.
     */
    public final LoadInfo loadInfo;

    public StatementsState(CompanyInfo companyInfo, List statements, Integer page, int lastPage, boolean isPageLoading,
            Integer awaitingSigningCount, Integer awaitingApproveCount, LoadInfo loadInfo) {
        this.companyInfo = companyInfo;
        this.statements = statements;
        this.page = page;
        this.lastPage = lastPage;
        this.isPageLoading = isPageLoading;
        this.awaitingSigningCount = awaitingSigningCount;
        this.awaitingApproveCount = awaitingApproveCount;
        this.loadInfo = loadInfo;
    }

    // Each set bit of mask keeps the matching field of state instead of the passed value.
    public static StatementsState copy(StatementsState state, CompanyInfo companyInfo, List statements, Integer page,
            int lastPage, boolean isPageLoading, Integer awaitingSigningCount, Integer awaitingApproveCount,
            LoadInfo loadInfo, int mask) {
        // The bits run 1, 2, 4, 8, 0x10, 0x20, 0x40, 0x80 in field order. For example, mask 239
        // (0xEF) keeps everything but isPageLoading, and mask 0 takes every field from the
        // arguments, nulls included.
        CompanyInfo newCompanyInfo;
        if ((mask & 1) != 0) {
            newCompanyInfo = state.companyInfo;
        } else {
            newCompanyInfo = companyInfo;
        }
        List newStatements;
        if ((mask & 2) != 0) {
            newStatements = state.statements;
        } else {
            newStatements = statements;
        }
        Integer newPage = (mask & 4) != 0 ? state.page : page;
        int newLastPage = (mask & 8) != 0 ? state.lastPage : lastPage;
        boolean newIsPageLoading = (mask & 0x10) != 0 ? state.isPageLoading : isPageLoading;
        Integer newAwaitingSigningCount = (mask & 0x20) != 0 ? state.awaitingSigningCount : awaitingSigningCount;
        Integer newAwaitingApproveCount = (mask & 0x40) != 0 ? state.awaitingApproveCount : awaitingApproveCount;
        LoadInfo newLoadInfo;
        if ((mask & 0x80) != 0) {
            newLoadInfo = state.loadInfo;
        } else {
            newLoadInfo = loadInfo;
        }
        return new StatementsState(newCompanyInfo, newStatements, newPage, newLastPage, newIsPageLoading,
                newAwaitingSigningCount, newAwaitingApproveCount, newLoadInfo);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatementsState)) {
            return false;
        }
        StatementsState other = (StatementsState) o;
        CompanyInfo otherCompanyInfo = other.companyInfo;
        // Objects.equals treats two nulls as equal. The primitive lastPage and isPageLoading are
        // compared directly with !=.
        if (!Objects.equals(companyInfo, otherCompanyInfo)) {
            return false;
        }
        if (!Objects.equals(statements, other.statements)) {
            return false;
        }
        if (!Objects.equals(page, other.page)) {
            return false;
        }
        if (lastPage != other.lastPage) {
            return false;
        }
        if (isPageLoading != other.isPageLoading) {
            return false;
        }
        if (!Objects.equals(awaitingSigningCount, other.awaitingSigningCount)) {
            return false;
        }
        if (!Objects.equals(awaitingApproveCount, other.awaitingApproveCount)) {
            return false;
        }
        if (!Objects.equals(loadInfo, other.loadInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // companyInfo, statements and loadInfo are hashed by direct calls, so they must be
        // non-null here. The three nullable Integers hash to 0 when null. Each step multiplies the
        // running total by 31 before the next field is added, following the field order that
        // equals uses.
        int i = companyInfo.hashCode() * 31;
        int statementsHash = (statements.hashCode() + i) * 31;
        Integer page = this.page;
        int i1 = (statementsHash + (page == null ? 0 : page.hashCode())) * 31;
        int lastPageHash = (Integer.hashCode(lastPage) + i1) * 31;
        int pageLoadingHash = (Boolean.hashCode(this.isPageLoading) + lastPageHash) * 31;
        Integer awaitingSigningCount = this.awaitingSigningCount;
        int i2 = (pageLoadingHash + (awaitingSigningCount == null ? 0 : awaitingSigningCount.hashCode())) * 31;
        Integer awaitingApproveCount = this.awaitingApproveCount;
        int i3 = (i2 + (awaitingApproveCount != null ? awaitingApproveCount.hashCode() : 0)) * 31;
        return loadInfo.hashCode() + i3;
    }

    @Override
    public final String toString() {
        return "StatementsState(companyInfo=" + companyInfo + ", statements=" + statements + ", page=" + page
                + ", lastPage=" + lastPage + ", isPageLoading=" + isPageLoading + ", awaitingSigningCount="
                + awaitingSigningCount + ", awaitingApproveCount=" + awaitingApproveCount + ", loadInfo=" + loadInfo
                + ")";
    }
}
