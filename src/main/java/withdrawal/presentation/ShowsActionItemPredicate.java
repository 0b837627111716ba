/*
 * Predicate over an item list and an index. It returns true when the item at that index is a
 * GroupItem or an ExpandableItem.
 */
package withdrawal.presentation;

import app.support.AppUtilsKt;

import java.util.List;


import groups.GroupItem;

import kotlin.jvm.internal.Lambda;

import expandable.ExpandableItem;

import app.function.BinaryFunction;
import kotlin.collections.CollectionsKt;

public final class ShowsActionItemPredicate extends Lambda implements BinaryFunction {

    public static final ShowsActionItemPredicate INSTANCE = new ShowsActionItemPredicate(2);

    public ShowsActionItemPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List items = (List) obj;
        int intValue = ((Number) obj2).intValue();
        AppUtilsKt.checkNotNullParameter(items, "items");
        // getOrNull turns an out-of-range index into null, which fails both checks. For a
        // three-item list, index 5 gives false rather than an exception.
        Object obj3 = CollectionsKt.getOrNull(items, intValue);
        return Boolean.valueOf((obj3 instanceof GroupItem) || (obj3 instanceof ExpandableItem));
    }
}
