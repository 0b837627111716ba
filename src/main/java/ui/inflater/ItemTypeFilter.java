/*
 * Three-argument predicate that returns true only for RequisiteBankCardInputItem instances; the
 * list must be non-null and the index a Number, but neither changes the result.
 */
package ui.inflater;

import app.function.TernaryFunction;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import requisite.RequisiteBankCardInputItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTypeFilter extends Lambda implements TernaryFunction {

    public ItemTypeFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object item, Object items, Object index) {
        List list = (List) items;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof RequisiteBankCardInputItem;
    }
}
