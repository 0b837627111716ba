/*
 * A three-argument predicate that reports whether an item is a BalanceCardItem. The list and
 * position arguments are checked or unboxed but never affect the result.
 */
package app.ui.adapters;


import app.balance.BalanceCardItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTypeMatcher extends Lambda implements app.function.d_2 {
    @Override
    public final Object e(Object first, Object second, Object third) {
        List items = (List) second;
        ((Number) third).intValue();
        // A null list is rejected even though it plays no part in the result.
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return first instanceof BalanceCardItem;
    }

    public ItemTypeMatcher(int arity) {
        super(arity);
    }
}
