/*
 * Coroutine body that reads the current screen state through a StateResolver. When no submission
 * is running, it launches a job through CoroutineFlowUtils.launchJobFunction that calls
 * SignResultHandler.INSTANCE.handle with the view model. create stores the resolver in value, and
 * invoke builds a fresh instance and runs it at once.
 */
package app.reducers;

import app.context.StateResolver;
import kotlin.jvm.functions.Function2;
import actdetails.ActDetailsViewModel;
import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;

public final class SignedStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * The StateResolver given to create; read once in invokeSuspend.
	 */
	public Object value;

	public final ActDetailsViewModel viewModel;

	public SignedStateCheck(ActDetailsViewModel actDetailsViewModel, Continuation continuation) {
		super(2, continuation);
		viewModel = actDetailsViewModel;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		SignedStateCheck signedStateCheck = new SignedStateCheck(viewModel, continuation);
		signedStateCheck.value = value;
		return signedStateCheck;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		final SignedStateCheck signedStateCheck = (SignedStateCheck) create((StateResolver) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		signedStateCheck.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// resolve() must return an ActDetailsState, or the cast below throws ClassCastException.
		StateResolver stateResolver = (StateResolver) this.value;
		// Signing starts only when no submission is in progress
		if (!((ActDetailsState) stateResolver.resolve()).isSubmitting) {
			final ActDetailsViewModel viewModel = this.viewModel;
			viewModel.getClass();
			// The handler gets the resolver that launchJobFunction passes into the lambda.
			CoroutineFlowUtils.launchJobFunction(viewModel, true, (resolver, continuation) -> SignResultHandler.INSTANCE.handle(viewModel, (StateResolver) resolver, (Continuation) continuation));
		}
		// Reached directly when isSubmitting is true, so that call launches nothing.
		return Unit.INSTANCE;
	}
}
