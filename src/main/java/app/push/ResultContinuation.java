/*
 * Holds the label and resume value for a suspended call on the held source, and re-enters that
 * call with itself when resumed.
 */
package app.push;

import androidx.fragment.app.z_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final z_2 loader;

    public ResultContinuation(z_2 source, Continuation continuation) {
        super(continuation);
        loader = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object load;
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        load = loader.a(null, this);
        // A suspension marker is returned as is; any finished value is boxed in a ResultBox for
        // the caller.
        if (load == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return load;
        }
        return new ResultBox(load);
    }
}
