/*
 * Continuation for SyncRepository.runSync with slots for a repository, a StateResolver and a flag;
 * resuming stores the result, sets the sign bit of label and calls runSync(null, false, this) on
 * the stored repository.
 */
package app.documents3;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public SyncRepository savedRepository;
    public StateResolver savedResolver;
    public boolean savedFlag;
    public Object result;
    public final SyncRepository repository;
    public int label;

    public ReloadContinuation(SyncRepository syncRepository, Continuation continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.runSync(null, false, this);
    }
}
