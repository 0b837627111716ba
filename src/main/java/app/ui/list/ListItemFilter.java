package app.ui.list;

import app.function.TernaryFunction;
import app.support.AppUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import calvalin.CalvaLin;

public final class ListItemFilter extends Lambda implements TernaryFunction {
    /**
     * Only CalvaLin entries match. The list must be non-null and the third argument a Number,
     * but its value is ignored.
     */
    @Override // app.function.TernaryFunction
    public final Object invoke(Object o, Object obj, Object obj2) {
        ((Number) obj2).intValue();
        AppUtilsKt.checkNotNullParameter((List) obj, "$noName_1");
        return (o instanceof CalvaLin);
    }

    public ListItemFilter(int i) {
        super(i);
    }
}
