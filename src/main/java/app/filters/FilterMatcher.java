/*
 * Answers a three-argument check with a Boolean that depends on kind and the item's type. Kind 0
 * asks whether the item is a FiltersDateInputItem, and any other kind asks whether it is a
 * FiltersSwitchInputItem. The kind is fixed at construction and read again on every call to e.
 */
package app.filters;


import filters.items.FiltersDateInputItem;
import filters.items.FiltersSwitchInputItem;

import java.util.List;

import app.function.d_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Tells whether an item is handled by the delegate selected by kind.
public final class FilterMatcher extends Lambda implements d_2 {
    /**
     * Selects the tested type: 0 means date input, and every other value means switch input.
     */
    public final int kind;

    public FilterMatcher(int kind) {
        // The arity 3 given to Lambda matches the three parameters of e.
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object e(Object item, Object items, Object index) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // A null list still passes this cast, and checkNotNullParameter then throws before
                // any type test runs. A non-list fails here with ClassCastException.
                List list = (List) items;
                ((Number) index).intValue();
                Boolean matches;
                // The inner switch tests the same kind as the outer one, so both outer branches
                // give equal answers. For example, with kind 0 a FiltersDateInputItem gives true
                // and a FiltersSwitchInputItem gives false.
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(list, "$noName_1");
                        matches = item instanceof FiltersDateInputItem;
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(list, "$noName_1");
                        matches = item instanceof FiltersSwitchInputItem;
                        break;
                }
                return matches;
            }
            default: {
                List list = (List) items;
                ((Number) index).intValue();
                Boolean matches;
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(list, "$noName_1");
                        matches = item instanceof FiltersDateInputItem;
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(list, "$noName_1");
                        matches = item instanceof FiltersSwitchInputItem;
                        break;
                }
                return matches;
            }
        }
    }
}
