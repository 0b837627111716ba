/*
 * Maps any error to the same fallback function. Each kind runs an identical branch that
 * null-checks the throwable and returns $fallback unchanged.
 */
package app.navigation5;

import app.function.NullaryFunction;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

public final class ErrorMapper extends Lambda implements UnaryFunction {
    public final int kind;
    public final NullaryFunction $fallback;

    public ErrorMapper(int i, NullaryFunction nullaryFunction) {
        super(1);
        this.kind = i;
        this.$fallback = nullaryFunction;
    }

    /**
     * The throwable is not inspected beyond the null check, so every error type gets the same
     * fallback.
     */
    public final NullaryFunction invoke(Throwable th) {
        switch (this.kind) {
            case 0:
                AppUtilsKt.checkNotNullParameter(th, "it");
                return this.$fallback;
            case 1:
                AppUtilsKt.checkNotNullParameter(th, "it");
                return this.$fallback;
            case 2:
                AppUtilsKt.checkNotNullParameter(th, "it");
                return this.$fallback;
            default:
                AppUtilsKt.checkNotNullParameter(th, "it");
                return this.$fallback;
        }
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                return invoke((Throwable) o);
            case 1:
                return invoke((Throwable) o);
            case 2:
                return invoke((Throwable) o);
            default:
                return invoke((Throwable) o);
        }
    }
}
