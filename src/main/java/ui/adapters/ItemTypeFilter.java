/*
 * Three-argument type tests that report whether an item belongs to one kind of contact-list entry,
 * chosen by the variant given at construction: 0 for ContactItem, 1 for ContactsSeparatorItem, 2
 * for ContactsLogoItem and any other number for ContactsNameItem. invoke casts the list and the
 * position, ignores the position's value and delegates to matches.
 */
package ui.adapters;

import checks.NullChecks;

import java.util.List;

import functions.ThreeArgFunction;

import kotlin.jvm.internal.Lambda;

import contacts2.ContactItem;
import contacts2.ContactsSeparatorItem;
import contacts2.ContactsLogoItem;
import contacts2.ContactsNameItem;

public final class ItemTypeFilter extends Lambda implements ThreeArgFunction {
    public final int variant;

    public ItemTypeFilter(int i2) {
        super(3);
        this.variant = i2;
    }

    /**
     * Only the item's runtime type decides the answer; the list is checked for null but never
     * read, and a null item always gives false.
     */
    public final Boolean matches(Object obj, List list) {
        switch (this.variant) {
            case 0:
                NullChecks.checkParameterNotNull(list, "$noName_1");
                return obj instanceof ContactItem;
            case 1:
                NullChecks.checkParameterNotNull(list, "$noName_1");
                return obj instanceof ContactsSeparatorItem;
            case 2:
                NullChecks.checkParameterNotNull(list, "$noName_1");
                return obj instanceof ContactsLogoItem;
            default:
                NullChecks.checkParameterNotNull(list, "$noName_1");
                return obj instanceof ContactsNameItem;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                // The position is unboxed only to enforce its Number cast, and its value plays no
                // part in the result.
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list);
            }
            case 1: {
                List list2 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list2);
            }
            case 2: {
                List list3 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list3);
            }
            default: {
                List list4 = (List) obj2;
                ((Number) obj3).intValue();
                return matches(obj, list4);
            }
        }
    }
}
