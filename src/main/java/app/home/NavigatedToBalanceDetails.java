/*
 * Event carrying a BalanceModel, implementing ConfigLoader like the other NavigatedTo types in
 * this package. Two instances are equal when their balances compare equal through equalsNullable.
 * hashCode is the balance's own hash, and toString prints the balance inside the class name.
 */
package app.home;

import app.support.AppUtilsKt;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

public final class NavigatedToBalanceDetails implements ConfigLoader {
    public final BalanceModel balance;

    public NavigatedToBalanceDetails(BalanceModel balanceModel) {
        this.balance = balanceModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NavigatedToBalanceDetails) {
            return AppUtilsKt.equalsNullable(this.balance, ((NavigatedToBalanceDetails) obj).balance);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.balance.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToBalanceDetails(balance=" + this.balance + ")";
    }
}
