/*
 * Three-argument predicate over an item, a list and a position: variant 0 accepts
 * CompetitionTicketItem, and any other variant accepts CompetitionWinningTicketItem.
 */
package ui.adapter;

import competition.CompetitionTicketItem;

import competition.CompetitionWinningTicketItem;

import app.function.TernaryFunction;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

public final class ItemTypeMatcher extends Lambda implements TernaryFunction {
    public final int variant;

    public ItemTypeMatcher(int variant) {
        // Arity 3 for the Lambda base, matching invoke.
        super(3);
        this.variant = variant;
    }

    // Tells whether the item is a ticket (variant 0) or a winning ticket (other variants)
    @Override // app.function.TernaryFunction
    public final Object invoke(Object item, Object items, Object position) {
        int variant = this.variant;
        List list = (List) items;
        ((Number) position).intValue();
        // bool stays null unless the instanceof test passes, so a null item or an item of any
        // other type yields false.
        Boolean bool = null;
        switch (variant) {
            case 0:
                // The list argument must be non-null, though the answer depends only on the item.
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                if (item instanceof CompetitionTicketItem) {
                    bool = true;
                }
                return Boolean.valueOf(bool != null);
            default:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                if (item instanceof CompetitionWinningTicketItem) {
                    bool = true;
                }
                return Boolean.valueOf(bool != null);
        }
    }
}
