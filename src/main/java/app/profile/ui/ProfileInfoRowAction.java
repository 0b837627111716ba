/*
 * Reads the current profile from a StateResolver and starts a ProfileInfoRowContinuation for one
 * profile info row. create captures the resolver in L$0. invoke builds a fresh copy for each call
 * and runs invokeSuspend directly. invokeSuspend never suspends and returns Unit once the
 * continuation is handed to CoroutineFlowUtils.
 */
package app.profile.ui;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import app.profile.data.ProfileData;
import app.profile.model.ProfileInfoRowItem;
import app.profile.state.ProfileState;
import app.support.AppUtilsKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ProfileInfoRowAction extends SuspendLambda implements BinaryFunction {
    /**
     * Holds the StateResolver passed to invoke. invokeSuspend reads it, so it only works on an
     * instance made by create.
     */
    public Object L$0;
    public final ProfileViewModel $viewModel;
    public final ProfileInfoRowItem $profileInfoRowItem;

    public ProfileInfoRowAction(ProfileViewModel profileViewModel, ProfileInfoRowItem profileInfoRowItem, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = profileViewModel;
        this.$profileInfoRowItem = profileInfoRowItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileInfoRowAction profileInfoRowAction = new ProfileInfoRowAction(this.$viewModel, this.$profileInfoRowItem, continuation);
        profileInfoRowAction.L$0 = obj;
        return profileInfoRowAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps the captured row item and view model while giving each run
        // its own resolver and continuation.
        ProfileInfoRowAction profileInfoRowAction = (ProfileInfoRowAction) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileInfoRowAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result, it is rethrown here before any state is read.
        ResultKt.throwOnFailure(obj);
        ProfileData profileData = ((ProfileState) ((StateResolver) this.L$0).resolve()).profile;
        // The row action needs loaded profile data. If there is none, it throws
        // IllegalStateException and no continuation is started.
        if (profileData == null) {
            throw new IllegalStateException("Profile cannot be null".toString());
        }
        ProfileViewModel profileViewModel = this.$viewModel;
        profileViewModel.getClass();
        ProfileInfoRowItem profileInfoRowItem = this.$profileInfoRowItem;
        AppUtilsKt.checkNotNullParameter(profileInfoRowItem, "profileInfoRowItem");
        CoroutineFlowUtils.collectFromSource(profileViewModel, true, new ProfileInfoRowContinuation(profileInfoRowItem, profileData, profileViewModel, null));
        return Unit.INSTANCE;
    }
}
