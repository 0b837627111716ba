/*
 * Saved-state frame for DataUtils.invokeAllSuspend whose iterator and key fields keep a loop
 * position across suspensions; resuming calls the static method with the owner, two null arguments
 * and this frame.
 */
package app.datastore;

import java.io.Serializable;
import java.util.Iterator;

import app.utils.DataUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public int label;
    public Iterator iterator;
    public Object result;
    public Serializable key;
    public final DataUtils owner;

    public SourceContinuation(DataUtils dataUtils, Continuation continuation) {
        super(continuation);
        this.owner = dataUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return DataUtils.invokeAllSuspend(owner, null, null, this);
    }
}
