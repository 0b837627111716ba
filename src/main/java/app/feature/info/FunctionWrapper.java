/*
 * Wraps a NullaryFunction so that wrappers compare by the function they hold. equals is true for
 * any object that is both a Wrapper and a FunctionHolder and whose getFunction() equals this
 * function. hashCode is the function's hash.
 */
package app.feature.info;

import kotlin.Function;
import app.function.NullaryFunction;
import app.lambda.FunctionHolder;
import app.wrapper.Wrapper;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper implements Wrapper, FunctionHolder {
    /**
     * Stored, but every branch of equals and hashCode acts the same; two wrappers with different
     * kind and one function are equal.
     */
    public final int kind;
    public final NullaryFunction function;

    public FunctionWrapper(int kind, NullaryFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Function getFunction() {
        return this.function;
    }

    @Override
    public boolean equals(Object object)
    {
        NullaryFunction function = this.function;
        switch (kind) {
            case 0: {
                // Any class implementing both interfaces with the same function matches, not only
                // FunctionWrapper.
                return object instanceof Wrapper && object instanceof FunctionHolder ? Intrinsics.areEqual(function, ((FunctionHolder)object).getFunction()) : false;
            }
            case 1: {
                return object instanceof Wrapper && object instanceof FunctionHolder ? Intrinsics.areEqual(function, ((FunctionHolder)object).getFunction()) : false;
            }
            default: {
                return object instanceof Wrapper && object instanceof FunctionHolder ? Intrinsics.areEqual(function, ((FunctionHolder)object).getFunction()) : false;
            }
        }
    }

    @Override
    public int hashCode() {
        int kind = this.kind;
        NullaryFunction function = this.function;
        switch (kind) {
            case 0: {
                // A null function throws NullPointerException here.
                return function.hashCode();
            }
            case 1: {
                return function.hashCode();
            }
            default: {
                return function.hashCode();
            }
        }
    }
}
