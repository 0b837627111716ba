/*
 * Home effect asking for the withdrawal screen. It carries a WithdrawalSourceModel, which alone
 * decides equality, hash and text form.
 */
package app.home.tax;

import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToWithdrawal implements HomeEffect {

    public final WithdrawalSourceModel withdrawalSourceModel;


    public NavigatedToWithdrawal(WithdrawalSourceModel withdrawalSourceModel) {
        // Stored without a null check.
        this.withdrawalSourceModel = withdrawalSourceModel;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToWithdrawal)) return false;
        NavigatedToWithdrawal o = (NavigatedToWithdrawal) other;
        if (!Intrinsics.areEqual(withdrawalSourceModel, o.withdrawalSourceModel)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        // Dereferences the model, so a null withdrawalSourceModel makes hashCode throw
        // NullPointerException even though equals accepts it.
        return withdrawalSourceModel.hashCode();
    }


    @Override
    public final String toString() {
        return "NavigatedToWithdrawal(withdrawalSourceModel=" + withdrawalSourceModel + ")";
    }
}
