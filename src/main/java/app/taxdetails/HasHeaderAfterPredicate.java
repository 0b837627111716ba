/*
 * Two-argument predicate that tells whether the item right after a given index is a
 * TaxDetailsGroupItem.
 */
package app.taxdetails;

import app.context3.ItemMatcher;

import app.tax.details.TaxDetailsGroupItem;

import java.util.List;

import app.function.BinaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class HasHeaderAfterPredicate extends Lambda implements BinaryFunction {
    public static final HasHeaderAfterPredicate INSTANCE = new HasHeaderAfterPredicate(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(list, "items");
        // getOrNull returns null past the end, and null fails instanceof. For [group, item,
        // group], index 1 gives TRUE and index 2 gives FALSE. Elements must be ItemMatcher, or the
        // cast throws.
        return (((ItemMatcher) CollectionsKt.getOrNull(list, intValue + 1)) instanceof TaxDetailsGroupItem) ? Boolean.TRUE : Boolean.FALSE;
    }

    public HasHeaderAfterPredicate(int arity) {
        super(arity);
    }
}
