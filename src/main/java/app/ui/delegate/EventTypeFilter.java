/*
 * A three-argument predicate that tells adapter items apart by their runtime class. Kind 0 accepts
 * AgreementItem and any other kind accepts AppInfoHeaderItem. The second argument must be a
 * non-null List and the third a Number, though neither changes the answer.
 */
package app.ui.delegate;

import agreement.AgreementItem;

import app.function.TernaryFunction;
import app.info.AppInfoHeaderItem;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

import java.util.List;

public final class EventTypeFilter extends Lambda implements TernaryFunction {
    public final int kind;

    /**
     * super(3) sets the Lambda arity to three, in line with invoke's parameters.
     */
    public EventTypeFilter(int i) {
        super(3);
        this.kind = i;
    }

    // Tells whether an adapter item belongs to the delegate selected by kind.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        switch (kind) {
            case 0:
                // A null obj yields FALSE, because instanceof is false for null.
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return obj instanceof AgreementItem ? Boolean.TRUE : Boolean.FALSE;
            default:
                AppUtilsKt.checkNotNullParameter(list, "$noName_1");
                return obj instanceof AppInfoHeaderItem ? Boolean.TRUE : Boolean.FALSE;
        }
    }
}
