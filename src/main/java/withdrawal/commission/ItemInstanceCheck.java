/*
 * Item check for an adapter list: returns true only when the first argument is a
 * CommissionRowItem. The list is null-checked and the third argument is unboxed, but neither
 * affects the result.
 */
package withdrawal.commission;

import app.function.TernaryFunction;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

import java.util.List;

import withdrawal.model.CommissionRowItem;

public final class ItemInstanceCheck extends Lambda implements TernaryFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        AppUtilsKt.checkNotNullParameter(list, "$noName_1");
        return obj instanceof CommissionRowItem;
    }

    public ItemInstanceCheck(int i) {
        super(i);
    }
}
