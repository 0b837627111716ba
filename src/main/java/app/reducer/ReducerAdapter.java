package app.reducer;

import datastore.DataState;

import datastore.Reducer;

import app.function.b_2;

/**
 * Lets a one-argument function act as a Reducer by applying it to the DataState.
 */
public final class ReducerAdapter implements Reducer {
    public final b_2 function;

    public ReducerAdapter(b_2 unaryFunction) {
        this.function = unaryFunction;
    }

    @Override
    public final Object update(DataState dataState) {
        return this.function.invoke(dataState);
    }
}
