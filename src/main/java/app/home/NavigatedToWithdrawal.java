/*
 * Navigation event carrying a WithdrawalSourceModel, and one of the ConfigLoader types in this
 * package. equals matches any other NavigatedToWithdrawal whose model compares equal through
 * equalsNullable. hashCode is the model's own hash, and toString prints the model after the field
 * name.
 */
package app.home;

import app.support.AppUtilsKt;

import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel;

public final class NavigatedToWithdrawal implements ConfigLoader {
    public final WithdrawalSourceModel withdrawalSourceModel;

    public NavigatedToWithdrawal(WithdrawalSourceModel withdrawalSourceModel2) {
        this.withdrawalSourceModel = withdrawalSourceModel2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NavigatedToWithdrawal) {
            return AppUtilsKt.equalsNullable(this.withdrawalSourceModel, ((NavigatedToWithdrawal) obj).withdrawalSourceModel);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.withdrawalSourceModel.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToWithdrawal(withdrawalSourceModel=" + this.withdrawalSourceModel + ")";
    }
}
