package app.sequence;

import app.support.AppUtilsKt;

import app.function.UnaryFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.sequences.Sequence;

public final class IteratorFunctionRef extends FunctionReferenceImpl implements UnaryFunction {
    /**
     * This is a shared reference to Sequence.iterator(). It holds no state, so one instance
     * serves every caller.
     */
    public static final IteratorFunctionRef INSTANCE = new IteratorFunctionRef(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunctionRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object p0) {
        // A null argument is rejected before iterator() is called. Each call returns whatever
        // iterator the sequence creates.
        Sequence p02 = (Sequence) p0;
        AppUtilsKt.checkNotNullParameter(p02, "p0");
        return p02.iterator();
    }
}
