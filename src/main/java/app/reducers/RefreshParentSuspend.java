/*
 * Coroutine body that, when run, passes the view model, the flag true and a new PaymentViewModel
 * built from it to CoroutineFlowUtils.collectFromSource. create ignores its first argument, and
 * invoke builds a fresh instance and runs it immediately with Unit.
 */
package app.reducers;

import app.context.StateResolver;
import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;

public final class RefreshParentSuspend extends SuspendLambda implements BinaryFunction {
	public final ActDetailsViewModel viewModel;

	public RefreshParentSuspend(ActDetailsViewModel actDetailsViewModel, Continuation continuation) {
		super(2, continuation);
		viewModel = actDetailsViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// The resolver argument is dropped, because this body needs only the view model.
		return new RefreshParentSuspend(viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		final RefreshParentSuspend refreshParentSuspend = (RefreshParentSuspend) create((StateResolver) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		refreshParentSuspend.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failed resume value before doing any work.
		ResultKt.throwOnFailure(obj);
		final ActDetailsViewModel viewModel = this.viewModel;
		viewModel.getClass();
		CoroutineFlowUtils.collectFromSource(viewModel, true, new PaymentViewModel(viewModel, null));
		return Unit.INSTANCE;
	}
}
