/*
 * A one-argument function that casts its input to Transaction and returns
 * TransactionUtils.extractFirst of it; INSTANCE is a shared arity-one instance, since the mapper
 * keeps no state.
 */
package predicates;

import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import ui.delegates.Transaction;
import ui.delegates.TransactionUtils;

public final class ExtractFirstMapper extends Lambda implements UnaryFunction {
    public static final ExtractFirstMapper INSTANCE = new ExtractFirstMapper(1);

    public ExtractFirstMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object transaction) {
        return TransactionUtils.extractFirst((Transaction) transaction);
    }
}
