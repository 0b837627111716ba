/*
 * Resumes a suspended PushTokenRepository.updateToken call, following the same pattern as the
 * saveToken continuation but for the update path.
 */
package app.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MigrateFallbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PushTokenRepository migrator;

    public MigrateFallbackContinuation(PushTokenRepository pushTokenRepository, Continuation continuation) {
        super(continuation);
        migrator = pushTokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object updateToken;
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        updateToken = migrator.updateToken(null, null, this);
        // If updateToken suspends again, the marker goes straight up; otherwise its result, null
        // included, is placed in a new ResultBox.
        if (updateToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateToken;
        }
        return new ResultBox(updateToken);
    }
}
