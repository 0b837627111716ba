/*
 * Saved-state frame for FileDataStore.collectFlow that keeps the current item, key, iterator and
 * OrderState source, so a loop that suspended can carry on from the same position.
 */
package app.datastore;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object current;
    public Object data;
    public Serializable key;
    public FileDataStore store;
    public Iterator iterator;
    public OrderState source;
    public Object result;
    public final FileDataStore owner;

    public FlowCollectContinuation(FileDataStore store, Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Unlike the sibling frames, the resumed value is stored in data rather than result.
        this.data = data;
        label |= 0x80000000;
        return owner.collectFlow(this);
    }
}
