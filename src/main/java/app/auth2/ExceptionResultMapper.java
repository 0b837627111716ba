/*
 * Converts an Exception into a ResultBox whose content is a Kotlin failure built from it; the one
 * shared INSTANCE keeps no state.
 */
package app.auth2;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import app.core.ResultBox;
import kotlin.ResultKt;

public final class ExceptionResultMapper extends Lambda implements UnaryFunction {
    public static final ExceptionResultMapper INSTANCE = new ExceptionResultMapper(1);

    public ExceptionResultMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        return new ResultBox(ResultKt.createFailure(exc));
    }
}
