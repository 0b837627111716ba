/*
 * Resumes ProfileRepository.loadProfile: invokeSuspend stores the delivered value in result, sets
 * the sign bit of label, and calls loadProfile on owner with a null first argument and this
 * object.
 */
package orders.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InviteesContinuation extends ContinuationImpl {
    public ProfileRepository L$0;
    public int label;
    public final ProfileRepository owner;
    public Object result;

    public InviteesContinuation(ProfileRepository profileRepository, Continuation continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProfile(null, this);
    }
}
