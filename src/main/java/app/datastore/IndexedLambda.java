package app.datastore;

import app.function.UnaryFunction;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument lambda whose job is picked by id. Id 15 collects each argument into the target
 * collection, as the overridable-group extraction reports its conflicts.
 */
public final class IndexedLambda extends Lambda implements Function1, UnaryFunction {
    public final int id;
    public final Object target;

    public IndexedLambda(int id, Object target) {
        super(1);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (id) {
            default:
                ((Collection) target).add(value);
                return Unit.INSTANCE;
        }
    }
}
