/*
 * Four shared reducers, told apart by kind, each build a new PayslipsState from the context's
 * current state through PayslipsState.copy. invoke forwards to reduce for every kind.
 */
package payslips.state;

import collections.CacheDefaults;

import app.function.UnaryFunction;

import app.context.SimpleContext;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

public final class PayslipsStateReducer extends Lambda implements UnaryFunction {
    public static final PayslipsStateReducer loadingStarted = new PayslipsStateReducer(0);
    public static final PayslipsStateReducer loadingFinished = new PayslipsStateReducer(1);
    public static final PayslipsStateReducer noPayslipsHintShown = new PayslipsStateReducer(2);
    public static final PayslipsStateReducer payslipsCleared = new PayslipsStateReducer(3);
    public final int kind;

    public PayslipsStateReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    public final PayslipsState reduce(SimpleContext context) {
        switch (kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                // Mask 479 has every bit set except 0x20, so only isLoading changes: it becomes
                // true here and false in the next case.
                return PayslipsState.copy((PayslipsState) context.state, null, null, null, 0, true, false, false, 479);
            case 1:
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                return PayslipsState.copy((PayslipsState) context.state, null, null, null, 0, false, false, false, 479);
            case 2:
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                // Mask 287 clears 0x20, 0x40 and 0x80, so isLoading, isPageLoading and
                // isRefreshing all become false; the hint flag keeps its old value.
                return PayslipsState.copy((PayslipsState) context.state, null, null, null, 0, false, false, false, 287);
            default:
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                // Mask 373 clears 0x2, 0x8 and 0x80, so payslips becomes CacheDefaults.EMPTY, page
                // becomes null and isRefreshing becomes true; every other field is kept.
                return PayslipsState.copy((PayslipsState) context.state, null, CacheDefaults.EMPTY, null, 0, false, false, true, 373);
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return reduce((SimpleContext) o);
            case 1:
                return reduce((SimpleContext) o);
            case 2:
                return reduce((SimpleContext) o);
            default:
                return reduce((SimpleContext) o);
        }
    }
}
