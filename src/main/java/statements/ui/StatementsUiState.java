/*
 * Holds, in final fields, everything the statements screen shows: the rows, the company for the
 * toolbar, one LoadingState and the empty flag. The mapper builds a new one for each incoming
 * state. Equality compares all four fields by value.
 */
package statements.ui;


import java.util.ArrayList;
import java.util.List;

import app.company.model.CompanyInfo;

import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.jvm.internal.Intrinsics;

public final class StatementsUiState {
    public final CompanyInfo companyInfo;
    public final boolean areStatementsEmpty;
    public final List items;
    public final LoadingState loadingState;

    public StatementsUiState(ArrayList list, CompanyInfo companyInfo, LoadingState loadingState, boolean areStatementsEmpty) {
        // companyInfo and loadingState must be non-null or construction throws. The list is stored
        // as given.
        Intrinsics.checkNotNullParameter(companyInfo, "companyInfo");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.companyInfo = companyInfo;
        this.items = list;
        this.loadingState = loadingState;
        this.areStatementsEmpty = areStatementsEmpty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementsUiState)) {
            return false;
        }
        StatementsUiState statementsUiState = (StatementsUiState) obj;
        // loadingState is compared with ==, the other fields with areEqual. Two states built from
        // equal rows and equal company info are therefore equal even when they are different
        // objects.
        return Intrinsics.areEqual(this.companyInfo, statementsUiState.companyInfo) && Intrinsics.areEqual(this.items, statementsUiState.items) && this.loadingState == statementsUiState.loadingState && this.areStatementsEmpty == statementsUiState.areStatementsEmpty;
    }

    @Override
    public final int hashCode() {
        // Folds in all four fields that equals compares, with a multiplier of 31 between steps.
        return Boolean.hashCode(this.areStatementsEmpty) + ((this.loadingState.hashCode() + org.spongycastle.crypto.digests.a_2.e(this.items, this.companyInfo.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StatementsUiState(companyInfo=" + this.companyInfo + ", items=" + this.items + ", loadingState=" + this.loadingState + ", areStatementsEmpty=" + this.areStatementsEmpty + ")";
    }
}
