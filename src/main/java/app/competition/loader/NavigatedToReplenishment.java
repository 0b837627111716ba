/*
 * A LocationDataEvent carrying the BalanceModel for the replenishment step. equals compares that
 * model through equalsNullable, hashCode returns the model's own hash, and toString prints it.
 */
package app.competition.loader;

import app.support.AppUtilsKt;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

public final class NavigatedToReplenishment implements LocationDataEvent {
    public final BalanceModel balance;

    public NavigatedToReplenishment(BalanceModel balance) {
            this.balance = balance;
        }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToReplenishment)) return false;
        NavigatedToReplenishment that = (NavigatedToReplenishment) other;
        if (!AppUtilsKt.equalsNullable(this.balance, that.balance)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.balance.hashCode();
    }

    @Override
    public String toString() {
        return "NavigatedToReplenishment(balance=" + this.balance + ")";
    }
}
