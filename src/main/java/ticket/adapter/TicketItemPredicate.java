/*
 * Three-argument predicate that reports which row type an item is. With kind 0 it matches
 * TicketItem, and with any other kind it matches TicketNotificationItem. The list and position
 * arguments are only cast and null-checked and never affect the answer.
 */
package ticket.adapter;

import app.support.AppUtilsKt;

import java.util.List;

import app.function.TernaryFunction;

import kotlin.jvm.internal.Lambda;

import ticket.TicketItem;
import ticket.TicketNotificationItem;

public final class TicketItemPredicate extends Lambda implements TernaryFunction {
    public final int kind;

    @Override // app.function.TernaryFunction
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Every path casts p2 to List and unboxes p3 as a Number, so a wrong type throws
        // ClassCastException and a null p3 throws NullPointerException before the type test. Both
        // outer branches run the same inner switch, so kind alone picks the result.
        int i = this.kind;
        int i2 = i;
        switch (i2) {
            case 0:
                List<Object> noName_1 = (List) p2;
                ((Number) p3).intValue();
                switch (i2) {
                    case 0:
                        AppUtilsKt.checkNotNullParameter(noName_1, "$noName_1");
                        return Boolean.valueOf(p1 instanceof TicketItem);
                    default:
                        AppUtilsKt.checkNotNullParameter(noName_1, "$noName_1");
                        return Boolean.valueOf(p1 instanceof TicketNotificationItem);
                }
            default:
                List<Object> noName_1_1 = (List) p2;
                ((Number) p3).intValue();
                switch (i2) {
                    case 0:
                        AppUtilsKt.checkNotNullParameter(noName_1_1, "$noName_1");
                        return Boolean.valueOf(p1 instanceof TicketItem);
                    default:
                        AppUtilsKt.checkNotNullParameter(noName_1_1, "$noName_1");
                        return Boolean.valueOf(p1 instanceof TicketNotificationItem);
                }
        }
    }

    public TicketItemPredicate(int i) {
        super(3);
        this.kind = i;
    }
}
