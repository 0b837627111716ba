/*
 * Continuation for SyncRepository.refresh: resuming stores the incoming result, sets the sign bit
 * of label and calls refresh again with the stored repository and itself, returning what refresh
 * returns.
 */
package app.competition.loader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public SyncRepository savedRepository;
    public Object result;
    public final SyncRepository repository;
    public int label;

    public RefreshContinuation(SyncRepository syncRepository, Continuation continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.refresh(this.repository, this);
    }
}
