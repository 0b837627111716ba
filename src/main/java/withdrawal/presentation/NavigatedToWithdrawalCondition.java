/*
 * Effect that carries a WithdrawalCondition. Two instances are equal when their conditions are
 * equal, and hashCode and toString also derive from that one field.
 */
package withdrawal.presentation;

import app.support.AppUtilsKt;

import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalCondition;

public final class NavigatedToWithdrawalCondition implements WithdrawalEffect {

    public final WithdrawalCondition withdrawalCondition;

    public NavigatedToWithdrawalCondition(WithdrawalCondition withdrawalCondition) {
        this.withdrawalCondition = withdrawalCondition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToWithdrawalCondition)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.withdrawalCondition, ((NavigatedToWithdrawalCondition) obj).withdrawalCondition);
    }

    @Override
    public final int hashCode() {
        // Calls the condition's own hashCode directly, so it requires a non-null
        // withdrawalCondition.
        return this.withdrawalCondition.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToWithdrawalCondition(withdrawalCondition=" + this.withdrawalCondition + ")";
    }
}
