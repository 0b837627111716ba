/*
 * A single function class backs five shared singletons, with arity choosing the behaviour. Modes 0
 * to 2 accept a Throwable and return Unit without acting on it. Mode 3 returns whether a List is
 * non-empty, and any other mode requires a non-null Long and always answers TRUE.
 */
package lf.analytics;

import app.support.AppUtilsKt;

import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public final class ResultCheckFunction extends Lambda implements UnaryFunction {
    public static final ResultCheckFunction completeHandler = new ResultCheckFunction(0);
    public static final ResultCheckFunction errorHandler = new ResultCheckFunction(1);
    public static final ResultCheckFunction successHandler = new ResultCheckFunction(2);
    /**
     * Example: an empty list gives false, and a list of one item gives true.
     */
    public static final ResultCheckFunction notEmptyCheck = new ResultCheckFunction(3);
    /**
     * Always true for a non-null Long; the value itself is never inspected.
     */
    public static final ResultCheckFunction nonNullCheck = new ResultCheckFunction(4);

    public final int arity;

    public ResultCheckFunction(int arity) {
        super(1);
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (arity) {
            case 0:
                Throwable it = (Throwable) obj;
                return unit;
            case 1:
                Throwable it2 = (Throwable) obj;
                return unit;
            case 2:
                Throwable it3 = (Throwable) obj;
                return unit;
            case 3:
                AppUtilsKt.checkNotNullParameter((List) obj, "it");
                return Boolean.valueOf(!((Collection) ((List) obj)).isEmpty());
            default:
                AppUtilsKt.checkNotNullParameter((Long) obj, "it");
                return Boolean.TRUE;
        }
    }
}
