/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate, so it can be passed to
 * Java collection methods such as removeIf.
 */
package app.documents.state;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter implements Predicate {

    public final Function1 function;
    public final int kind;

    public PredicateAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object item) {
        // Every kind, including values with no case, takes the same path. The function's result is
        // cast to Boolean and unboxed, so a null or non-Boolean result throws instead of testing
        // false.
        switch (kind) {

            case 0: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Object result = function.invoke(item);
                return (Boolean) result;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Object result = function.invoke(item);
                return (Boolean) result;
            }
        }

        {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            Object result = function.invoke(item);
            return (Boolean) result;
        }
    }

}
