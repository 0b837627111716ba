/*
 * Immutable snapshot of the home screen: list items, loading state, company info and a
 * company-loading flag. copy$default builds a changed copy from a bit mask. equals, hashCode and
 * toString cover all four fields.
 */
package app.home.tax;

import java.util.List;

import app.company.model.CompanyInfo;

import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.jvm.internal.Intrinsics;

public final class HomeState {

    public final List items;
    public final LoadingState loadingState;
    public final CompanyInfo companyInfo;
    public final boolean isCompanyLoading;


    public HomeState(List items, CompanyInfo companyInfo, LoadingState loadingState, boolean isCompanyLoading) {
        // Only loadingState must be non-null here. items and companyInfo may be null, and equals
        // and hashCode allow for that.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
        this.companyInfo = companyInfo;
        this.isCompanyLoading = isCompanyLoading;
    }

    /**
     * Each set bit in the mask keeps the field from fetchState and ignores the matching argument:
     * 1 for items, 2 for loadingState, 4 for companyInfo, 8 for isCompanyLoading. With mask 13
     * (1+4+8), only loadingState is taken from the argument.
     */
    public static HomeState copy$default(HomeState fetchState, List items, LoadingState loadingState, CompanyInfo companyInfo, boolean isCompanyLoading, int resourceContext) {
        List newItems = items;
        if ((resourceContext & 1) != 0) {
            newItems = fetchState.items;
        }
        LoadingState newLoadingState = loadingState;
        if ((resourceContext & 2) != 0) {
            newLoadingState = fetchState.loadingState;
        }
        CompanyInfo newCompanyInfo = companyInfo;
        if ((resourceContext & 4) != 0) {
            newCompanyInfo = fetchState.companyInfo;
        }
        boolean newIsCompanyLoading = isCompanyLoading;
        if ((resourceContext & 8) != 0) {
            newIsCompanyLoading = fetchState.isCompanyLoading;
        }
        // Dereferences fetchState, so a null state fails here.
        fetchState.getClass();
        Intrinsics.checkNotNullParameter(newItems, "items");
        Intrinsics.checkNotNullParameter(newLoadingState, "loadingState");
        // Unlike the constructor, a copy throws if the merged items or companyInfo is null.
        Intrinsics.checkNotNullParameter(newCompanyInfo, "companyInfo");
        // The arguments are reordered here, because the constructor takes companyInfo before
        // loadingState.
        return new HomeState(newItems, newCompanyInfo, newLoadingState, newIsCompanyLoading);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeState)) return false;
        HomeState o = (HomeState) other;
        if (!Intrinsics.areEqual(items, o.items)) return false;
        if (loadingState != o.loadingState) return false;
        if (!Intrinsics.areEqual(companyInfo, o.companyInfo)) return false;
        if (isCompanyLoading != o.isCompanyLoading) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        int result = items == null ? 0 : items.hashCode();
        // Fields are folded in declaration order with multiplier 31, the same order in which
        // equals compares them.
        result = (result * 31) + loadingState.hashCode();
        result = (result * 31) + (companyInfo == null ? 0 : companyInfo.hashCode());
        return (result * 31) + Boolean.hashCode(isCompanyLoading);
    }


    @Override
    public final String toString() {
        return "HomeState(items=" + items + ", loadingState=" + loadingState + ", companyInfo=" + companyInfo + ", isCompanyLoading=" + isCompanyLoading + ")";
    }
}
