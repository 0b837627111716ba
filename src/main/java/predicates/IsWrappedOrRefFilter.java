/*
 * A predicate over a Transaction that is true when its record's reference is a Filter or any
 * Wrapper; a null reference gives false.
 */
package predicates;

import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.model.Filter;
import app.refs.Reference;
import app.refs.Wrapper;
import app.support.AppUtilsKt;
import ui.delegates.Transaction;

public final class IsWrappedOrRefFilter extends Lambda implements UnaryFunction {
    public static final IsWrappedOrRefFilter INSTANCE = new IsWrappedOrRefFilter(1);

    public IsWrappedOrRefFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        final Transaction transaction = (Transaction) o;
        AppUtilsKt.checkNotNullParameter(transaction, "it");
        final Reference reference = transaction.getRecord().getReference();
        // Unlike IsWrappedFilter, this does not inspect the Wrapper's inner value, so a Wrapper
        // around anything passes.
        return reference != null
                && (reference instanceof Filter || reference instanceof Wrapper);
    }
}
