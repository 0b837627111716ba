/*
 * Immutable value of the More screen whose three fields are never null, as the constructor checks.
 * Reducers derive a new state with copy$default, replacing only the fields whose mask bit is
 * clear. equals and hashCode cover all three fields.
 */
package app.navigation.more;

import app.company.model.CompanyInfo;
import app.support.AppUtilsKt;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

/**
 * State of the More screen: its rows, the chosen company and the loading state. (The reducers
 * also name it more.MoreState.)
 */
public final class PageState {
    public final List items;
    public final CompanyInfo companyInfo;
    public final LoadingState loadingState;

    /**
     * Any null argument throws here, so a field passed as null to copy$default must have its mask
     * bit set.
     */
    public PageState(List items, CompanyInfo companyInfo, LoadingState loadingState) {
        AppUtilsKt.checkNotNullParameter(items, "items");
        AppUtilsKt.checkNotNullParameter(companyInfo, "companyInfo");
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.companyInfo = companyInfo;
        this.loadingState = loadingState;
    }

    // Each set bit of the mask keeps the current value: 1 for items, 2 for companyInfo and 4 for
    // loadingState.
    public static PageState copy$default(PageState state, List items, CompanyInfo companyInfo, LoadingState loadingState, int mask) {
        // StartupCoroutine passes mask 5 (bits 1 and 4): items and loadingState are kept, and the
        // company it loaded replaces companyInfo.
        if ((mask & 1) != 0) {
            items = state.items;
        }
        if ((mask & 2) != 0) {
            companyInfo = state.companyInfo;
        }
        if ((mask & 4) != 0) {
            loadingState = state.loadingState;
        }
        return new PageState(items, companyInfo, loadingState);
    }

    public final List getItems() {
        return items;
    }

    public final CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public final LoadingState getLoadingState() {
        return loadingState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageState)) {
            return false;
        }
        PageState state = (PageState) other;
        // loadingState is compared by reference, the other two fields through equalsNullable.
        return AppUtilsKt.equalsNullable(items, state.items) && AppUtilsKt.equalsNullable(companyInfo, state.companyInfo)
                && loadingState == state.loadingState;
    }

    @Override
    public final int hashCode() {
        // No null checks are needed because the constructor refuses nulls; the 31 multipliers fold
        // the three hashes in field order.
        return (items.hashCode() * 31 + companyInfo.hashCode()) * 31 + loadingState.hashCode();
    }

    @Override
    public final String toString() {
        return "PageState(items=" + items + ", companyInfo=" + companyInfo + ", loadingState=" + loadingState + ")";
    }
}
