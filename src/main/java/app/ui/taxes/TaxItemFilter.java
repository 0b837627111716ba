/*
 * Three-argument predicate that is true only when its first argument is a TaxesItem; the list and
 * int arguments are cast and checked but never affect the result.
 */
package app.ui.taxes;

import app.support.AppUtilsKt;

import app.taxes.TaxesItem;

import java.util.List;

import app.function.TernaryFunction;

import kotlin.jvm.internal.Lambda;

public final class TaxItemFilter extends Lambda
        implements TernaryFunction {

    @Override
    public final Object invoke(Object item, Object noName_1, Object noName_2) {
        List list = (List) noName_1;
        ((Number) noName_2).intValue();
        AppUtilsKt.checkNotNullParameter(list, "$noName_1");

        return item instanceof TaxesItem;
    }

    public TaxItemFilter(int arity) {
        super(arity);
    }
}
