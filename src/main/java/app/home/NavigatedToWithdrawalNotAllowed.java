/*
 * Event holding a BalanceModel.MessageModel, implementing ConfigLoader like the other event types
 * here. Two instances are equal when their messages compare equal through equalsNullable. hashCode
 * uses the message's hash, and toString wraps the message in the class name.
 */
package app.home;

import app.support.AppUtilsKt;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

public final class NavigatedToWithdrawalNotAllowed implements ConfigLoader {
    public final BalanceModel.MessageModel message;

    public NavigatedToWithdrawalNotAllowed(BalanceModel.MessageModel messageModel) {
        this.message = messageModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NavigatedToWithdrawalNotAllowed) {
            return AppUtilsKt.equalsNullable(this.message, ((NavigatedToWithdrawalNotAllowed) obj).message);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToWithdrawalNotAllowed(message=" + this.message + ")";
    }
}
