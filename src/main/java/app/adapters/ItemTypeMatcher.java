/*
 * Acts as a three-argument predicate that reports whether an item is an instance of one of four
 * ticket state classes, with the class chosen by classId. invoke casts the second argument to a
 * List and unboxes the third as a Number, then passes the item and list to matches, which
 * null-checks the list and tests the item's type.
 */
package app.adapters;

import app.support.AppUtilsKt;

import app.tickets.TicketDetailsState;
import app.tickets.TicketItemState;
import app.tickets.TicketMessageState;
import app.tickets.TicketTopicState;

import java.util.List;

import app.function.TernaryFunction;

import kotlin.jvm.internal.Lambda;

public final class ItemTypeMatcher extends Lambda implements TernaryFunction {

    // Selects which item type this matcher checks for.
    public final int classId;

    public ItemTypeMatcher(int i) {
        super(3);
        this.classId = i;
    }

    /**
     * Returns true when obj is of the type for classId: 0 is TicketItemState, 1
     * TicketDetailsState, 2 TicketMessageState, and any other value, such as 3 or -1, falls to
     * TicketTopicState. The list is only null-checked and never read.
     */
    public final Boolean matches(Object obj, List list) {
        switch (this.classId) {
            case 0:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof TicketItemState);
            case 1:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof TicketDetailsState);
            case 2:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof TicketMessageState);
            default:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof TicketTopicState);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                // Each branch casts the list and unboxes the third argument before matching, so a
                // non-List or non-Number argument fails with ClassCastException even though its
                // value plays no part in the result.
                List it = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, it);
            }
            case 1: {
                List it2 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, it2);
            }
            case 2: {
                List it3 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, it3);
            }
            default: {
                List it4 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, it4);
            }
        }
    }
}
