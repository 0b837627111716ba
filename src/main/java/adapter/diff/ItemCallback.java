/*
 * ModelNode runs each new model through selector, asks comparator whether the old and new
 * selections differ, and feeds consumer the new selection when they do; only comparator is
 * null-checked here.
 */
package adapter.diff;

import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;

public final class ItemCallback {
    public final UnaryFunction selector;
    public final UnaryFunction consumer;
    public final BinaryFunction comparator;

    public ItemCallback(UnaryFunction unaryFunction, UnaryFunction unaryFunction2, BinaryFunction binaryFunction) {
        AppUtilsKt.checkNotNullParameterArg(binaryFunction, "diff");
        this.selector = unaryFunction;
        this.consumer = unaryFunction2;
        this.comparator = binaryFunction;
    }
}
