/*
 * Immutable state value with two statement lists, nullable page positions, three loading flags, a
 * LoadingStatements turn and a total. Every field is final, so a change means building a new
 * instance through copy$default, as ApprovableStatementsReducer does. copy$default takes a bitmask
 * that says which fields to copy from the old state. Both lists and statementsTurn are rejected
 * when null, while currentPage and lastPage may be null. equals and hashCode both cover all nine
 * fields.
 */
package cydabex.viewmodel;

import app.support.AppUtilsKt;

import java.util.List;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi.LoadingStatements;

public final class ApprovableStatementsState {
    /**
     * Nullable. ApprovableStatementsReducer's SET_APPROVED sets it to null together with lastPage.
     */
    public final Integer currentPage;
    /**
     * Raw List, and null is rejected by both the constructor and copy$default. The reference is
     * stored as given, not copied.
     */
    public final List approvingStatements;
    public final List approvedStatements;
    public final Integer lastPage;
    public final boolean isPageLoading;
    public final boolean isFirstLoading;
    public final boolean isRefreshing;
    /**
     * Never null. equals compares it by reference and hashCode uses its own hashCode.
     */
    public final LoadingStatements statementsTurn;
    /**
     * A plain int, so unlike the two page numbers it can't be absent.
     */
    public final int total;

    public ApprovableStatementsState(Integer currentPage, List approvingStatements, List approvedStatements, Integer lastPage, boolean isPageLoading, boolean isFirstLoading, boolean isRefreshing, LoadingStatements statementsTurn, int total) {
        // Only the three reference fields that must be present are checked. The Integer page
        // fields go through unchecked.
        AppUtilsKt.checkNotNullParameter(approvingStatements, "approvingStatements");
        AppUtilsKt.checkNotNullParameter(approvedStatements, "approvedStatements");
        AppUtilsKt.checkNotNullParameter(statementsTurn, "statementsTurn");
        this.currentPage = currentPage;
        this.approvingStatements = approvingStatements;
        this.approvedStatements = approvedStatements;
        this.lastPage = lastPage;
        this.isPageLoading = isPageLoading;
        this.isFirstLoading = isFirstLoading;
        this.isRefreshing = isRefreshing;
        this.statementsTurn = statementsTurn;
        this.total = total;
    }

    // Each set bit in mask keeps the value of state for that field instead of the passed argument.
    public static ApprovableStatementsState copy$default(ApprovableStatementsState state, Integer currentPage, List approvingStatements, List approvedStatements, Integer lastPage, boolean isPageLoading, boolean isFirstLoading, boolean isRefreshing, LoadingStatements statementsTurn, int total, int mask) {
        // Bit values follow field order: 1 currentPage, 2 approvingStatements, 4
        // approvedStatements, 8 lastPage, 16 isPageLoading, 32 isFirstLoading, 64 isRefreshing,
        // 128 statementsTurn, 256 total. For example, mask 415 = 1+2+4+8+16+128+256 keeps every
        // field except isFirstLoading and isRefreshing, which take the passed false.
        Integer newCurrentPage;
        List newApprovingStatements;
        List newApprovedStatements;
        Integer newLastPage;
        boolean newIsPageLoading;
        boolean newIsFirstLoading;
        boolean newIsRefreshing;
        LoadingStatements newStatementsTurn;
        int newTotal;
        if ((mask & 1) != 0) {
            newCurrentPage = state.currentPage;
        } else {
            newCurrentPage = currentPage;
        }
        if ((mask & 2) != 0) {
            newApprovingStatements = state.approvingStatements;
        } else {
            newApprovingStatements = approvingStatements;
        }
        if ((mask & 4) != 0) {
            newApprovedStatements = state.approvedStatements;
        } else {
            newApprovedStatements = approvedStatements;
        }
        if ((mask & 8) != 0) {
            newLastPage = state.lastPage;
        } else {
            newLastPage = lastPage;
        }
        if ((mask & 16) != 0) {
            newIsPageLoading = state.isPageLoading;
        } else {
            newIsPageLoading = isPageLoading;
        }
        if ((mask & 32) != 0) {
            newIsFirstLoading = state.isFirstLoading;
        } else {
            newIsFirstLoading = isFirstLoading;
        }
        if ((mask & 64) != 0) {
            newIsRefreshing = state.isRefreshing;
        } else {
            newIsRefreshing = isRefreshing;
        }
        if ((mask & 128) != 0) {
            newStatementsTurn = state.statementsTurn;
        } else {
            newStatementsTurn = statementsTurn;
        }
        if ((mask & 256) != 0) {
            newTotal = state.total;
        } else {
            newTotal = total;
        }
        // Dereferences state so that a null state fails here even when mask is 0 and no branch
        // above read it.
        state.getClass();
        // These checks run after masking. A null argument is therefore accepted whenever its bit
        // takes the value from state, but with the bit clear a null list or turn is rejected here.
        AppUtilsKt.checkNotNullParameter(newApprovingStatements, "approvingStatements");
        AppUtilsKt.checkNotNullParameter(newApprovedStatements, "approvedStatements");
        AppUtilsKt.checkNotNullParameter(newStatementsTurn, "statementsTurn");
        return new ApprovableStatementsState(newCurrentPage, newApprovingStatements, newApprovedStatements, newLastPage, newIsPageLoading, newIsFirstLoading, newIsRefreshing, newStatementsTurn, newTotal);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApprovableStatementsState)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false. Integer
        // and List fields go through AppUtilsKt.equalsNullable, booleans and statementsTurn use
        // ==, and total decides the final result.
        Integer num = ((ApprovableStatementsState) object).currentPage;
        if (!AppUtilsKt.equalsNullable(this.currentPage, num)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.approvingStatements, ((ApprovableStatementsState) object).approvingStatements)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.approvedStatements, ((ApprovableStatementsState) object).approvedStatements)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.lastPage, ((ApprovableStatementsState) object).lastPage)) {
            return false;
        }
        if (this.isPageLoading != ((ApprovableStatementsState) object).isPageLoading) {
            return false;
        }
        if (this.isFirstLoading != ((ApprovableStatementsState) object).isFirstLoading) {
            return false;
        }
        if (this.isRefreshing != ((ApprovableStatementsState) object).isRefreshing) {
            return false;
        }
        if (this.statementsTurn != ((ApprovableStatementsState) object).statementsTurn) {
            return false;
        }
        if (this.total == ((ApprovableStatementsState) object).total) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null currentPage or lastPage contributes 0, the same as the value 0, so null and 0
        // hash alike even though equals tells them apart.
        Integer num = this.currentPage;
        int lastPageHash = 0;
        if (num == null) {
            num = 0;
        }
        // Folds approvingStatements and then approvedStatements into the running hash through
        // a_2.e. Swapping the order changes the value.
        int listsHash = a_2.e(this.approvedStatements, a_2.e(this.approvingStatements, num.hashCode() * 31, 31), 31);
        Integer num2 = this.lastPage;
        if (num2 != null) {
            lastPageHash = num2.hashCode();
        }
        // Every field that equals compares also feeds in here. Adding a field to one of the two
        // methods means adding it to the other.
        return Integer.hashCode(this.total) + (this.statementsTurn.hashCode() + a_2.g(this.isRefreshing, a_2.g(this.isFirstLoading, a_2.g(this.isPageLoading, (listsHash + lastPageHash) * 31, 31), 31), 31)) * 31;
    }

    @Override
    public final String toString() {
        // Appends each field name and value in declaration order. a_2.o receives the builder
        // together with total and the closing text.
        StringBuilder builder = new StringBuilder("ApprovableStatementsState(currentPage=");
        builder.append(this.currentPage);
        builder.append(", approvingStatements=");
        builder.append(this.approvingStatements);
        builder.append(", approvedStatements=");
        builder.append(this.approvedStatements);
        builder.append(", lastPage=");
        builder.append(this.lastPage);
        builder.append(", isPageLoading=");
        builder.append(this.isPageLoading);
        builder.append(", isFirstLoading=");
        builder.append(this.isFirstLoading);
        builder.append(", isRefreshing=");
        builder.append(this.isRefreshing);
        builder.append(", statementsTurn=");
        builder.append(this.statementsTurn);
        builder.append(", total=");
        return a_2.o(builder, this.total, ")");
    }
}
