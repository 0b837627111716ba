/*
 * Three-argument predicate that answers whether the first argument is a LineItem; the list and the
 * position are only checked as a non-null List and a Number, then ignored.
 */
package ui.adapter2;

import app.function.TernaryFunction;
import app.support.AppUtilsKt;

import feature.lineitem.LineItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ListItemPredicate extends Lambda implements TernaryFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        AppUtilsKt.checkNotNullParameter((List) obj2, "$noName_1");
        return obj instanceof LineItem;
    }

    public ListItemPredicate(int i11) {
        super(i11);
    }
}
