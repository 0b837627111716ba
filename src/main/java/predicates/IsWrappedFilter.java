/*
 * A predicate over a Transaction that is true only when its record's reference is a Wrapper whose
 * inner value is a Filter.
 */
package predicates;

import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.model.Filter;
import app.refs.Reference;
import app.refs.Wrapper;
import app.support.AppUtilsKt;
import ui.delegates.Transaction;

public final class IsWrappedFilter extends Lambda implements UnaryFunction {
    public static final IsWrappedFilter INSTANCE = new IsWrappedFilter(1);

    public IsWrappedFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        final Transaction transaction = (Transaction) o;
        AppUtilsKt.checkNotNullParameter(transaction, "it");
        final Reference reference = transaction.getRecord().getReference();

        // A null reference, a reference that is not a Wrapper, or a Wrapper holding anything but a
        // Filter all give false; a bare Filter reference also gives false.
        if (reference != null && reference instanceof Wrapper) {
            final Object inner = ((Wrapper) reference).getInner();

            if (inner instanceof Filter) {
                return true;
            }
        }

        return false;
    }
}
