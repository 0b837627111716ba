/*
 * Tests whether a list item belongs to one of four item classes, with the class chosen by kind. It
 * is called through e, the three-argument override from d_2, which takes the item, the list and an
 * index. e casts the list and unboxes the index, then passes the item and the list to matchesType.
 * matchesType null-checks the list and returns the instanceof result. Kind 0 matches EmptyItem, 1
 * MedicalBookItem, 2 TitleItem, and any other value matches AddressSelectorItem.
 */
package app.adapter.delegates2;


import java.util.List;

import app.function.d_2;

import kotlin.jvm.internal.Lambda;

import orders.schedule.item.AddressSelectorItem;
import orders.schedule.item.EmptyItem;
import orders.schedule.item.MedicalBookItem;
import orders.schedule.item.TitleItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTypeMatcher extends Lambda implements d_2 {
    /**
     * Any value outside 0 to 2 falls to the default branch and matches AddressSelectorItem.
     */
    public final int kind;

    public ItemTypeMatcher(int kind) {
        // Arity 3 matches the three arguments that e receives.
        super(3);
        this.kind = kind;
    }

    public final Boolean matchesType(Object item, List items) {
        switch (kind) {
            case 0: {
                // The list is only null-checked and never read, so a null list throws before the
                // instanceof test runs.
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof EmptyItem;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof MedicalBookItem;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof TitleItem;
            }

            default: {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof AddressSelectorItem;
            }
        }
    }

    /**
     * Every branch does the same work, so kind only matters once matchesType runs.
     */
    @Override
    public final Object e(Object item, Object items, Object index) {
        switch (kind) {
            case 0: {
                // The index is unboxed and then discarded, so a non-Number index throws
                // ClassCastException and a null index throws NullPointerException.
                List list = (List) items;
                ((Number) index).intValue();
                return this.matchesType(item, list);
            }

            case 1: {
                List list = (List) items;
                ((Number) index).intValue();
                return this.matchesType(item, list);
            }

            case 2: {
                List list = (List) items;
                ((Number) index).intValue();
                return this.matchesType(item, list);
            }

            default: {
                List list = (List) items;
                ((Number) index).intValue();
                return this.matchesType(item, list);
            }
        }
    }
}
