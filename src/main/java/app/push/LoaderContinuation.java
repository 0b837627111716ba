/*
 * Carries the state of a suspended ConfigLoader.load call. saved keeps a local across suspension,
 * input receives the resume value, and label records where load continues.
 */
package app.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public Object saved;
    public Object input;
    public int label;
    public final ConfigLoader loader;

    public LoaderContinuation(ConfigLoader configLoader, Continuation continuation) {
        super(continuation);
        loader = configLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return loader.load(this);
    }
}
