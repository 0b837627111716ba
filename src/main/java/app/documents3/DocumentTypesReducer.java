/*
 * Reducer functions over a SimpleContext holding DocumentTypesState: loadingReducer (index 0)
 * returns the state with isRefreshing true, idleReducer (index 1) returns it with isRefreshing
 * false, and every other field is kept.
 */
package app.documents3;

import app.support.AppUtilsKt;

import app.context.SimpleContext;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

public final class DocumentTypesReducer extends Lambda implements UnaryFunction {
    public static final DocumentTypesReducer loadingReducer = new DocumentTypesReducer(0);
    public static final DocumentTypesReducer idleReducer = new DocumentTypesReducer(1);
    public final int index;

    public DocumentTypesReducer(int i10) {
        super(1);
        this.index = i10;
    }

    public final DocumentTypesState reduce(SimpleContext simpleContext) {
        switch (this.index) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 55 sets every copy bit except 8, so only isRefreshing comes from the
                // arguments, here true; the null and false arguments are ignored.
                return DocumentTypesState.copy((DocumentTypesState) simpleContext.state, null, null, null, true, false, false, 55);
            // Any index other than 0, not just 1, takes this idle path and clears isRefreshing.
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return DocumentTypesState.copy((DocumentTypesState) simpleContext.state, null, null, null, false, false, false, 55);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
