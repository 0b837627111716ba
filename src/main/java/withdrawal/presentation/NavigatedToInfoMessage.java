/*
 * Effect that carries an InfoMessageModel. Equality, hashing and the text form are all based on
 * that one field.
 */
package withdrawal.presentation;

import app.support.AppUtilsKt;

import ru.selvotec.core.presentation.model.InfoMessageModel;

public final class NavigatedToInfoMessage implements WithdrawalEffect {

    public final InfoMessageModel infoMessage;

    public NavigatedToInfoMessage(InfoMessageModel infoMessageModel) {
        this.infoMessage = infoMessageModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToInfoMessage)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.infoMessage, ((NavigatedToInfoMessage) obj).infoMessage);
    }

    @Override
    public final int hashCode() {
        // Unlike the equals check above, this calls hashCode on the message directly, so it needs
        // a non-null infoMessage.
        return this.infoMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToInfoMessage(infoMessage=" + this.infoMessage + ")";
    }
}
