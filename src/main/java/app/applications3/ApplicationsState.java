/*
 * Immutable state for the applications screen: company, item list and loading state. It has a copy
 * helper that replaces only the fields its mask leaves clear, value equality over the three
 * fields, and a readable toString.
 */
package app.applications3;

import app.support.a1_2;

import app.company.model.CompanyInfo;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationsState {

    public final CompanyInfo companyInfo;

    /**
     * Rows for the list; the id-0 reducer in ApplicationsBinding rebuilds it with HiddenItem
     * first.
     */
    public final List<Object> items;

    public final LoadingState loadingState;

    public ApplicationsState(List list, CompanyInfo companyInfo, LoadingState loadingState) {
        // Only loadingState is passed to Intrinsics.checkNotNullParameter here; companyInfo and items are stored as given.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.companyInfo = companyInfo;
        this.items = list;
        this.loadingState = loadingState;
    }

    /**
     * Each set bit of i keeps the current field: 1 for companyInfo, 2 for items, 4 for
     * loadingState; a clear bit takes the argument instead. With i = 6, as CompanyInfoReducer
     * passes, only companyInfo comes from the argument.
     */
    public static ApplicationsState copy$default(ApplicationsState applicationsState, CompanyInfo companyInfo, List list, LoadingState loadingState, int i) {
        if ((i & 1) != 0) {
            companyInfo = applicationsState.companyInfo;
        }
        List<Object> list2 = list;
        if ((i & 2) != 0) {
            list2 = applicationsState.items;
        }
        if ((i & 4) != 0) {
            loadingState = applicationsState.loadingState;
        }
        // Dereferences the source state, so a null one throws NullPointerException even when i is
        // 0 and no field was read above.
        applicationsState.getClass();
        // Unlike in the constructor, all three resulting fields go through Intrinsics.checkNotNullParameter here.
        Intrinsics.checkNotNullParameter(companyInfo, "companyInfo");
        Intrinsics.checkNotNullParameter(list2, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new ApplicationsState(list2, companyInfo, loadingState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationsState)) {
            return false;
        }
        ApplicationsState applicationsState = (ApplicationsState) other;
        // loadingState is compared by reference; the other two fields go through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.companyInfo, applicationsState.companyInfo) && Intrinsics.areEqual(this.items, applicationsState.items) && this.loadingState == applicationsState.loadingState;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on loadingState and companyInfo, so both must be non-null
        // for hashing to succeed.
        return this.loadingState.hashCode() + org.spongycastle.crypto.digests.a_2.e(this.items, this.companyInfo.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Output reads like ApplicationsState(companyInfo=..., items=[...], loadingState=LOADING).
        StringBuilder sb = new StringBuilder("ApplicationsState(companyInfo=");
        sb.append(this.companyInfo);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(")");
        return sb.toString();
    }
}
