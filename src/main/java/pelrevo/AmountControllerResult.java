/*
 * Immutable result bundling an amount, a cursor position and a change state, with field-by-field
 * equality, hashing and toString. Only changeState is checked non-null at construction. Amount and
 * cursor may be null, which the equality helper accepts and hashCode counts as 0.
 */
package pelrevo;

import app.support.AppUtilsKt;

import ru.selvotec.component.amount_input.model.Amount;
import ru.selvotec.component.amount_input.model.AmountChangeResult;

public final class AmountControllerResult {

    public final Amount amount;
    public final AmountCursor cursor;
    public final AmountChangeResult changeState;

    public AmountControllerResult(Amount amount, AmountCursor cursor, AmountChangeResult changeState) {
        AppUtilsKt.checkNotNullParameter(changeState, "changeState");
        this.amount = amount;
        this.cursor = cursor;
        this.changeState = changeState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmountControllerResult)) {
            return false;
        }
        AmountControllerResult amountControllerResult = (AmountControllerResult) obj;
        Amount amount2 = amountControllerResult.amount;
        // Amount and cursor use the null-tolerant equality helper, so two null values count as
        // equal.
        boolean equals = AppUtilsKt.equalsNullable(this.amount, amount2);
        if (!equals) {
            return false;
        }
        AmountCursor cursor2 = this.cursor;
        boolean equals2 = AppUtilsKt.equalsNullable(cursor2, amountControllerResult.cursor);
        if (!equals2) {
            return false;
        }
        // changeState is compared by identity with ==, not through equals.
        return this.changeState == amountControllerResult.changeState;
    }

    @Override
    public final int hashCode() {
        // Combines fields as (amount*31 + cursor)*31 + changeState, with a null amount or cursor
        // counted as 0.
        int hashCode = (this.amount == null ? 0 : this.amount.hashCode()) * 31;
        AmountCursor cursor2 = this.cursor;
        // For example, with a null amount and a cursor of (1, 2), whose hash is 33, the result is
        // (0 + 33) * 31 = 1023 plus changeState's hash.
        return this.changeState.hashCode() + ((hashCode + (cursor2 == null ? 0 : cursor2.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AmountControllerResult(amount=");
        sb.append(this.amount);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(", changeState=");
        sb.append(this.changeState);
        sb.append(")");
        return sb.toString();
    }
}
