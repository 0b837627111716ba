/*
 * Resumes a suspended PushTokenRepository.saveToken call. It returns the outcome wrapped in a
 * ResultBox, or the suspension marker when saveToken suspends again.
 */
package app.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MigrateDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PushTokenRepository migrator;

    public MigrateDataContinuation(PushTokenRepository pushTokenRepository, Continuation continuation) {
        super(continuation);
        migrator = pushTokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object saveToken;
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        saveToken = migrator.saveToken(null, null, this);
        // Wrapping only a finished value keeps the marker recognizable to the caller, which must
        // then suspend itself.
        if (saveToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return saveToken;
        }
        return new ResultBox(saveToken);
    }
}
