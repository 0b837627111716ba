/*
 * Coroutine body that restarts the view model's polling job. It cancels any job held in
 * restartJob, then launches a new one in the view model scope that runs
 * ActSignPollingHandler.INSTANCE.handle with the state resolver. create builds a fresh instance
 * carrying the resolver, and invoke runs that instance at once, so each call replaces the previous
 * job.
 */
package app.reducers;

import app.context.StateResolver;
import actdetails.ActDetailsViewModel;
import app.coroutines.ContextScopesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

public final class JobRestartSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the StateResolver passed to create; invokeSuspend casts it back.
	 */
	public Object state;

	public final ActDetailsViewModel viewModel;

	public JobRestartSuspend(ActDetailsViewModel actDetailsViewModel, Continuation continuation) {
		super(2, continuation);
		viewModel = actDetailsViewModel;
	}

	@Override
	public final Continuation create(Object state, Continuation continuation) {
		JobRestartSuspend jobRestartSuspend = new JobRestartSuspend(viewModel, continuation);
		jobRestartSuspend.state = state;
		return jobRestartSuspend;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first argument must be a StateResolver and the second a Continuation, or these casts
		// throw.
		final JobRestartSuspend jobRestartSuspend = (JobRestartSuspend) create((StateResolver) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		jobRestartSuspend.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Job restartJob;
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resumed value carries a failure, before any job is touched.
		ResultKt.throwOnFailure(obj);
		final StateResolver stateResolver = (StateResolver) state;
		ActDetailsViewModel viewModel = this.viewModel;
		// Cancel the previous job before starting a new one
		restartJob = viewModel.restartJob;
		if (restartJob != null) {
			restartJob.cancel(null);
		}
		// The new job is stored on the view model so the next call can cancel it.
		viewModel.restartJob = ContextScopesKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> ActSignPollingHandler.INSTANCE.handle(viewModel, stateResolver, (CoroutineScope) scope, (Continuation) continuation), 3);
		return Unit.INSTANCE;
	}
}
