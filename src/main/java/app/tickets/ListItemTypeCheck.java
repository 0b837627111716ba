/*
 * Two-argument Kotlin lambda, shared through INSTANCE, that takes an item list and an index and
 * tells whether the item at that index is a TicketItem. An index out of range, negative included,
 * gives false through getOrNull instead of throwing.
 */
package app.tickets;


import java.util.List;

import ticket.TicketItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ListItemTypeCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ListItemTypeCheck INSTANCE = new ListItemTypeCheck(2);

    public ListItemTypeCheck(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int index = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(list, "items");
        return Boolean.valueOf(CollectionsKt.getOrNull(list, index) instanceof TicketItem);
    }
}
