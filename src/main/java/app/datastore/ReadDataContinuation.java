/*
 * Saved-state frame for FileDataStore.readData that holds only the label, the resumed result and
 * the store; resuming re-enters readData through this frame.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadDataContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FileDataStore store;
    public final FileDataStore owner;

    public ReadDataContinuation(FileDataStore store, Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.readData(this);
    }
}
