/*
 * Adapts a UnaryFunction to the Consumer and Transformer callback interfaces, with kind choosing
 * how results are treated. accept invokes the function and discards its result whatever the kind.
 * apply returns the result cast to List for kind 5 and to Pair for any other kind, and
 * ErrorHandlerFunction uses kinds 5 and 6 as mappers.
 */
package lf.analytics;

import app.support.AppUtilsKt;

import app.callbacks.Consumer;
import app.callbacks.Transformer;

import app.function.UnaryFunction;

import kotlin.Pair;

import java.util.List;

public final class TmpFunction implements Consumer, Transformer {
    public final int kind;
    public final UnaryFunction function;

    public TmpFunction(
            int kind,
            UnaryFunction tmp0
    ) {
        this.kind = kind;
        // Checked for null on each call rather than here, so a null function fails only when first
        // used.
        this.function = tmp0;
    }

    @Override
    public void accept(Object p0) {
        switch (kind) {
            case 0: {
                AppUtilsKt.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 1: {
                AppUtilsKt.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 2: {
                AppUtilsKt.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 3: {
                AppUtilsKt.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            default: {
                AppUtilsKt.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
        }
    }

    /**
     * A result of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public Object apply(Object param1) {
        switch (kind) {
            case 5: {
                AppUtilsKt.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(param1);
            }
            default: {
                AppUtilsKt.checkNotNullParameter(this.function, "$tmp0");
                return (Pair) this.function.invoke(param1);
            }
        }
    }
}
