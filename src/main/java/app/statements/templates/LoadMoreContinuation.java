/*
 * Coroutine body that asks for the next page of statement templates or groups, but only while no
 * page load is running. It reads the current StatementTemplatesState through the resolver handed
 * to create and launches at most one load job on the view model.
 */
package app.statements.templates;

import app.context.StateResolver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.payment3.CoroutineFlowUtils;

import java.util.Objects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LoadMoreContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
	public final StatementTemplatesViewModel viewModel;

	/**
	 * Set by create to the StateResolver of the running state; invokeSuspend reads state only
	 * through it.
	 */
	public Object collector;

	public LoadMoreContinuation(StatementTemplatesViewModel viewModel, Continuation continuation)
	{
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object other, Continuation safeContinuation)
	{
		LoadMoreContinuation continuation = new LoadMoreContinuation(viewModel, safeContinuation);
		continuation.collector = other;
		return continuation;
	}

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		// Builds a fresh instance bound to the resolver and runs it at once with Unit.
		return ((LoadMoreContinuation)create((StateResolver)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		Object suspendSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		StateResolver resolver = (StateResolver)collector;
		// Doing nothing while either loading flag is set keeps page requests from overlapping.
		if (!((StatementTemplatesState)resolver.resolve()).areGroupsLoading && !((StatementTemplatesState)resolver.resolve()).areTemplatesLoading) {
			Integer groupsPage = ((StatementTemplatesState)resolver.resolve()).groupsPage;
			int i = 1;
			// A null page counts as page 1. Example: templatesPage null and templatesLastPage 3
			// give 1 < 3, so templates load; templatesPage 3 of 3 with groupsPage 2 of 4 loads
			// groups instead.
			int i2 = groupsPage == null ? 1 : groupsPage.intValue();
			Integer templatesPage = ((StatementTemplatesState)resolver.resolve()).templatesPage;
			if (templatesPage != null) {
				i = templatesPage.intValue();
			}
			int templatesLastPage = ((StatementTemplatesState)resolver.resolve()).templatesLastPage;
			StatementTemplatesViewModel viewModel = this.viewModel;
			// templates pages first, then further groups
			if (i < templatesLastPage) {
				Objects.requireNonNull(viewModel);
				CoroutineFlowUtils.collectFromSource(viewModel, true, new SyncWorker(viewModel, null));
			} else if (i2 < ((StatementTemplatesState)resolver.resolve()).groupsLastPage) {
				Objects.requireNonNull(viewModel);
				CoroutineFlowUtils.collectFromSource(viewModel, true, new MessageState(viewModel, null));
			}
		}
		// This body never suspends; the launched job does the loading.
		return Unit.INSTANCE;
	}
}
