/*
 * Adapts a Function1 to the Reducer interface: update passes the DataState straight to the wrapped
 * function and returns whatever that function yields.
 */
package app.reducer;

import datastore.DataState;

import datastore.Reducer;

import kotlin.jvm.functions.Function1;

public final class ReducerAdapter implements Reducer {
    public final Function1 function;

    public ReducerAdapter(Function1 unaryFunction) {
        this.function = unaryFunction;
    }

    @Override
    public final Object update(DataState dataState) {
        return this.function.invoke(dataState);
    }
}
