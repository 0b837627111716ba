/*
 * Holds the data for one balance card: two amounts, a title, an icon and four flags, all in final
 * fields set once by the constructor. Equality and the hash both cover all eight fields, so two
 * cards built from the same values compare equal. Of the two matcher checks, matchesItem hands
 * this card and the other item to AppUtilsKt.equalsNullable, while matchesContent accepts any
 * BalanceCardItem at all.
 */
package app.balance;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import java.math.BigDecimal;

import org.spongycastle.crypto.digests.a_2;

import unnamed.TextHelpers;

public final class BalanceCardItem implements ItemMatcher {
    /**
     * May be null, as frozenBalance may be: hashCode counts a null amount as 0, and equals
     * compares amounts through equalsNullable.
     */
    public final BigDecimal balance;
    public final String title;
    public final BigDecimal frozenBalance;
    public final boolean canWithdraw;
    public final boolean canDeposit;
    public final boolean canReplenish;
    public final boolean isReplenishmentLoading;
    public final String icon;

    /**
     * Arguments are stored by position: show becomes canWithdraw and availableForDeposits becomes
     * canDeposit. Callers must keep this order even though these parameter names differ from the
     * fields.
     */
    public BalanceCardItem(BigDecimal balanceValue, String title, BigDecimal frozenAmount, boolean show, boolean availableForDeposits, boolean canReplenish, boolean isReplenishmentLoading, String icon) {
        this.balance = balanceValue;
        this.title = title;
        this.frozenBalance = frozenAmount;
        this.canWithdraw = show;
        this.canDeposit = availableForDeposits;
        this.canReplenish = canReplenish;
        this.isReplenishmentLoading = isReplenishmentLoading;
        this.icon = icon;
    }

    @Override
    public boolean matchesItem(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    /**
     * Only the type is checked, so any two balance cards count as matching content whatever their
     * values. A null item fails the instanceof test and gives false.
     */
    @Override
    public boolean matchesContent(ItemMatcher item) {
        return item instanceof BalanceCardItem;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BalanceCardItem(balance=");
        sb.append(balance);
        sb.append(", title=");
        sb.append(title);
        sb.append(", frozenBalance=");
        sb.append(frozenBalance);
        sb.append(", canWithdraw=");
        sb.append(canWithdraw);
        sb.append(", canDeposit=");
        sb.append(canDeposit);
        sb.append(", canReplenish=");
        sb.append(canReplenish);
        sb.append(", isReplenishmentLoading=");
        sb.append(isReplenishmentLoading);
        sb.append(", icon=");
        // The icon value and the closing parenthesis are passed together to TextHelpers.appendTwo,
        // whose String result is returned.
        return TextHelpers.appendTwo(sb, icon, ")");
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when null, then the running total is multiplied by 31. For a
        // card whose balance, title and frozenBalance are all null, the total is still 0 before
        // the flags are folded in.
        BigDecimal balanceValue = balance;
        int balanceHash = (balanceValue == null ? 0 : balanceValue.hashCode()) * 31;
        String titleValue = title;
        int titleHash = (balanceHash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        BigDecimal frozenValue = frozenBalance;
        int frozenHash = (titleHash + (frozenValue == null ? 0 : frozenValue.hashCode())) * 31;
        // The four flags are folded in one at a time, in field order, through a_2.g with the
        // running total and the multiplier 31.
        int withdrawHash = a_2.g(canWithdraw, frozenHash, 31);
        int depositHash = a_2.g(canDeposit, withdrawHash, 31);
        int replenishHash = a_2.g(canReplenish, depositHash, 31);
        int loadingHash = a_2.g(isReplenishmentLoading, replenishHash, 31);
        String iconValue = icon;
        int iconHash = 0;
        if (iconValue != null) {
            iconHash = iconValue.hashCode();
        }
        // The icon hash is added last without a further multiply, and a null icon adds nothing.
        return loadingHash + iconHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BalanceCardItem)) {
            return false;
        } else {
            BalanceCardItem otherItem = (BalanceCardItem) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!AppUtilsKt.equalsNullable(balance, otherItem.balance)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.title, otherItem.title)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(frozenBalance, otherItem.frozenBalance)) {
                return false;
            } else if (canWithdraw != otherItem.canWithdraw) {
                return false;
            } else if (canDeposit != otherItem.canDeposit) {
                return false;
            } else if (canReplenish != otherItem.canReplenish) {
                return false;
            } else if (isReplenishmentLoading != otherItem.isReplenishmentLoading) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(icon, otherItem.icon)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
