/*
 * Immutable item carrying a card number string, a tag string and an enabled flag, compared through
 * the ItemMatcher methods and field-wise equality.
 */
package requisite;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import unnamed.TextHelpers;

public final class RequisiteBankCardInputItem implements ItemMatcher {

    public final String cardNumber;

    public final String tag;

    public final boolean isEnabled;

    /**
     * cardNumber and tag are checked with checkNotNullParameter; the flag is a primitive.
     */
    public RequisiteBankCardInputItem(String cardNumber, String tag, boolean isEnabled) {
        AppUtilsKt.checkNotNullParameter(cardNumber, "cardNumber");
        AppUtilsKt.checkNotNullParameter(tag, "tag");
        this.cardNumber = cardNumber;
        this.tag = tag;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean matchesItem(ItemMatcher other) {
        // True only when other equals this in card number, tag and flag.
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public boolean matchesContent(ItemMatcher other) {
        // True for any other RequisiteBankCardInputItem whatever its values, so two items of this
        // type always match on content even when matchesItem is false.
        return other instanceof RequisiteBankCardInputItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisiteBankCardInputItem)) {
            return false;
        }
        RequisiteBankCardInputItem requisiteBankCardInputItem = (RequisiteBankCardInputItem) other;
        if (!AppUtilsKt.equalsNullable(this.cardNumber, requisiteBankCardInputItem.cardNumber)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.tag, requisiteBankCardInputItem.tag)) {
            return false;
        }
        return this.isEnabled == requisiteBankCardInputItem.isEnabled;
    }

    @Override
    public int hashCode() {
        // The card number hash is premultiplied by 31 and passed with the tag into h7_2.c; the
        // flag's Boolean hash is added last.
        int cardNumberHash = this.cardNumber.hashCode() * 31;
        int tagHash = h7_2.c(this.tag, cardNumberHash, 31);
        return Boolean.hashCode(this.isEnabled) + tagHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RequisiteBankCardInputItem(cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", isEnabled=");
        return TextHelpers.appendBoolean(sb, this.isEnabled, ")");
    }
}
