/*
 * Immutable value describing one balance entry: a title, an amount, an image, an optional frozen
 * amount and the withdrawal flags with an optional message. matchesContent pairs items by itemId
 * alone, whereas matchesItem and equals weigh all eight fields, so an entry whose amount changed
 * still matches on content but not as a whole item. hashCode and equals cover the same fields.
 */
package items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import org.spongycastle.crypto.digests.a_2;

import unnamed.TextHelpers;

import java.math.BigDecimal;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

public final class BalanceItem implements ItemMatcher {
    public final long itemId;
    public final String title;
    public final BigDecimal balance;
    public final String image;
    public final BigDecimal frozenBalance;
    public final boolean isWithdrawalAllowed;
    public final BalanceModel.MessageModel withdrawalNotAllowedMessage;
    public final boolean isWithdrawButtonPresent;

    /**
     * title, balance and image are passed to checkNotNullParameter; frozenBalance and
     * withdrawalNotAllowedMessage are not, and hashCode maps them to 0 when null.
     */
    public BalanceItem(final long itemId, final String title, final BigDecimal balance,
                       final String image, final BigDecimal frozenBalance,
                       final boolean isWithdrawalAllowed,
                       final BalanceModel.MessageModel withdrawalNotAllowedMessage,
                       final boolean isWithdrawButtonPresent) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(balance, "balance");
        AppUtilsKt.checkNotNullParameter(image, "img");
        this.itemId = itemId;
        this.title = title;
        this.balance = balance;
        this.image = image;
        this.frozenBalance = frozenBalance;
        this.isWithdrawalAllowed = isWithdrawalAllowed;
        this.withdrawalNotAllowedMessage = withdrawalNotAllowedMessage;
        this.isWithdrawButtonPresent = isWithdrawButtonPresent;
    }

    @Override
    public final boolean matchesItem(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final boolean matchesContent(ItemMatcher item) {
        return item instanceof BalanceItem
                && ((BalanceItem) item).itemId == this.itemId;
    }

    @Override
    public final String toString() {
        // toString labels itemId as "id" and image as "img", so log output uses those names rather
        // than the field names.
        return TextHelpers.appendBoolean(new StringBuilder("BalanceItem(id=").append(this.itemId)
                .append(", title=").append(this.title)
                .append(", balance=").append(this.balance)
                .append(", img=").append(this.image)
                .append(", frozenBalance=").append(this.frozenBalance)
                .append(", isWithdrawalAllowed=").append(this.isWithdrawalAllowed)
                .append(", withdrawalNotAllowedMessage=").append(this.withdrawalNotAllowedMessage)
                .append(", isWithdrawButtonPresent="), this.isWithdrawButtonPresent, ")");
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits together, so itemId 5 gives 5, and 155
        // after the first multiply; each later step adds a field's hash and multiplies by 31
        // again, except the last, which is only added.
        int result = Long.hashCode(this.itemId) * 31;
        result = h7_2.c(this.title, result, 31);
        result = a_2.d(this.balance, result, 31);
        result = h7_2.c(this.image, result, 31);
        // BigDecimal.hashCode depends on scale, so frozen amounts 1.0 and 1.00 hash differently
        // even though they are numerically equal.
        result = (result + (this.frozenBalance == null ? 0 : this.frozenBalance.hashCode())) * 31;
        result = a_2.g(this.isWithdrawalAllowed, result, 31);
        result = (result + (withdrawalNotAllowedMessage == null ? 0 : withdrawalNotAllowedMessage.hashCode())) * 31;
        return Boolean.hashCode(this.isWithdrawButtonPresent) + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BalanceItem)) return false;

        final BalanceItem other = (BalanceItem) o;

        // The same eight fields that feed hashCode are compared here, in the same order.
        return this.itemId == other.itemId
                && AppUtilsKt.equalsNullable(this.title, other.title)
                && AppUtilsKt.equalsNullable(this.balance, other.balance)
                && AppUtilsKt.equalsNullable(this.image, other.image)
                && AppUtilsKt.equalsNullable(this.frozenBalance, other.frozenBalance)
                && this.isWithdrawalAllowed == other.isWithdrawalAllowed
                && AppUtilsKt.equalsNullable(withdrawalNotAllowedMessage, other.withdrawalNotAllowedMessage)
                && this.isWithdrawButtonPresent == other.isWithdrawButtonPresent;
    }
}
