package app.competition.loader;

import app.support.AppUtilsKt;

import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel;

/**
 * A LocationDataEvent carrying the WithdrawalSourceModel chosen for withdrawal. equals compares
 * only that source through equalsNullable, and hashCode and toString are both derived from the
 * same single field.
 */
public final class NavigatedToWithdrawal implements LocationDataEvent {
    public final WithdrawalSourceModel withdrawalSource;

    public NavigatedToWithdrawal(WithdrawalSourceModel withdrawalSource) {
            this.withdrawalSource = withdrawalSource;
        }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToWithdrawal)) return false;
        NavigatedToWithdrawal that = (NavigatedToWithdrawal) other;
        if (!AppUtilsKt.equalsNullable(this.withdrawalSource, that.withdrawalSource)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.withdrawalSource.hashCode();
    }

    @Override
    public String toString() {
        return "NavigatedToWithdrawal(withdrawalSource=" + this.withdrawalSource + ")";
    }
}
