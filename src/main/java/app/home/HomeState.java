/*
 * Immutable snapshot of the home screen: the item list, the loading state, the company info and
 * whether company data is loading. Reducers build new snapshots through copy$default instead of
 * changing fields. equals compares all four fields, using equalsNullable for the list and the
 * company info and identity for the enum and the flag.
 */
package app.home;

import app.company.model.CompanyInfo;
import app.support.AppUtilsKt;

import java.util.List;


import ru.selvotec.core.presentation.model.LoadingState;

public final class HomeState {
    public final List items;
    public final LoadingState loadingState;
    public final CompanyInfo companyInfo;
    public final boolean isCompanyLoading;

    public HomeState(List list, CompanyInfo companyInfo2, LoadingState loadingState2, boolean z) {
        AppUtilsKt.checkNotNullParameter(loadingState2, "loadingState");
        this.items = list;
        this.loadingState = loadingState2;
        this.companyInfo = companyInfo2;
        this.isCompanyLoading = z;
    }

    // Each set bit of the mask keeps the current value of that field.
    public static HomeState copy$default(HomeState homeState, List itemList, LoadingState loadingState2, CompanyInfo companyInfo2, boolean z, int i) {
        // For example, mask 13 (1101) keeps items, companyInfo and isCompanyLoading and takes the
        // loadingState argument. Mask 0 would take all four arguments as passed.
        List list = itemList;
        if ((i & 1) != 0) {
            list = homeState.items;
        }
        if ((i & 2) != 0) {
            loadingState2 = homeState.loadingState;
        }
        if ((i & 4) != 0) {
            companyInfo2 = homeState.companyInfo;
        }
        if ((i & 8) != 0) {
            z = homeState.isCompanyLoading;
        }
        // All three object fields are null-checked after the mask is applied, so a caller must
        // pass a non-null value for each object field whose bit is clear.
        homeState.getClass();
        AppUtilsKt.checkNotNullParameter(list, "items");
        AppUtilsKt.checkNotNullParameter(loadingState2, "loadingState");
        AppUtilsKt.checkNotNullParameter(companyInfo2, "companyInfo");
        // The constructor's argument order differs from this method's: companyInfo comes before
        // loadingState.
        return new HomeState(list, companyInfo2, loadingState2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeState)) {
            return false;
        }
        HomeState homeState = (HomeState) obj;
        return AppUtilsKt.equalsNullable(this.items, homeState.items) && this.loadingState == homeState.loadingState && AppUtilsKt.equalsNullable(this.companyInfo, homeState.companyInfo) && this.isCompanyLoading == homeState.isCompanyLoading;
    }

    @Override
    public final int hashCode() {
        // This works out to ((items·31 + loadingState)·31 + companyInfo)·31 + isCompanyLoading,
        // where each term is that field's own hash.
        return Boolean.hashCode(this.isCompanyLoading) + ((this.companyInfo.hashCode() + ((this.loadingState.hashCode() + (this.items.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HomeState(items=" + this.items + ", loadingState=" + this.loadingState + ", companyInfo=" + this.companyInfo + ", isCompanyLoading=" + this.isCompanyLoading + ")";
    }
}
