/*
 * Two-argument function that returns Boolean true when its arguments differ under null-tolerant
 * equality; the shared INSTANCE fits as a change comparator.
 */
package adapter.diff;

import app.function.BinaryFunction;
import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

public final class InequalityCheck extends Lambda implements BinaryFunction {
    public static final InequalityCheck INSTANCE = new InequalityCheck(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(!AppUtilsKt.equalsNullable(obj2, obj));
    }

    public InequalityCheck(int i11) {
        super(i11);
    }
}
