/*
 * Saved-state frame for FileDataStore.readFile that keeps the store and the open input stream
 * across suspensions, so resuming re-enters readFile through this frame.
 */
package app.datastore;

import java.io.FileInputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FileDataStore store;
    public FileInputStream stream;
    public final FileDataStore owner;

    public FileReadContinuation(FileDataStore store, Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed, by the coroutine frame convention.
        label |= 0x80000000;
        return owner.readFile(this);
    }
}
