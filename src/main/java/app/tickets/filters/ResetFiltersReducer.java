/*
 * Stateless reducer, used through its single INSTANCE, that resets the ticket filters being
 * edited.
 */
package app.tickets.filters;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class ResetFiltersReducer extends Lambda implements UnaryFunction {
    public static final ResetFiltersReducer INSTANCE = new ResetFiltersReducer(1);

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
        // Replaces only the current filters with new FiltersModel(0) and keeps the initial
        // filters, so the opened-with values survive a reset.
        return FenveTraState.withFilters((FenveTraState) simpleContext.state, new FiltersModel(0));
    }

    public ResetFiltersReducer(int i) {
        // The number is the arity passed to Lambda, and INSTANCE uses 1 for this one-argument
        // reducer.
        super(i);
    }
}
