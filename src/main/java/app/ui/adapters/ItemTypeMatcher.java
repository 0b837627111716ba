package app.ui.adapters;

import app.support.a1_2;

import app.balance.BalanceCardItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Matches adapter items by type: true only for a BalanceCardItem, whatever the list or position.
 */
public final class ItemTypeMatcher extends Lambda implements app.function.d_2 {
    @Override
    public final Object e(Object first, Object second, Object third) {
        List items = (List) second;
        ((Number) third).intValue();
        a1_2.h(items, "$noName_1");
        return first instanceof BalanceCardItem;
    }

    public ItemTypeMatcher(int arity) {
        super(arity);
    }
}
