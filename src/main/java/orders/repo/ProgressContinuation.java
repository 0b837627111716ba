/*
 * Resumes ProfileRepository.saveProfile after a suspension: invokeSuspend stores the delivered
 * value in result, sets the sign bit of label, and calls saveProfile on owner with a null first
 * argument and this object as continuation.
 */
package orders.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import profile.ProfileData;

public final class ProgressContinuation extends ContinuationImpl {
    public ProfileRepository L$0;
    public ProfileData filter;
    public int label;
    public final ProfileRepository owner;
    public Object result;

    public ProgressContinuation(ProfileRepository profileRepository, Continuation continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveProfile(null, this);
    }
}
