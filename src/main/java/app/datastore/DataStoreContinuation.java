/*
 * Saved-state frame that lets FileDataStore.updateData suspend and resume, holding its lock, store
 * and value across each suspension.
 */
package app.datastore;

import app.coroutines2.MutexLock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataStoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public MutexLock mutex;
    public FileDataStore store;
    public Object value;
    public final FileDataStore owner;

    public DataStoreContinuation(FileDataStore store, Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, by the coroutine frame convention,
        // before updateData is re-entered with it.
        label |= 0x80000000;
        return FileDataStore.updateData(owner, null, this);
    }
}
