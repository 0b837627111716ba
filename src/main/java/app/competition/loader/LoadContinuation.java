/*
 * Continuation that resumes SyncRepository.load: on resume it stores the result, sets the sign bit
 * of label and calls load again with itself, null and the stored repository, returning whatever
 * load returns.
 */
package app.competition.loader;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public StateResolver savedResolver;
    public SyncRepository savedRepository;
    public Object result;
    public final SyncRepository repository;
    public int label;

    public LoadContinuation(SyncRepository syncRepository, Continuation continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncRepository.load(this, null, this.repository);
    }
}
