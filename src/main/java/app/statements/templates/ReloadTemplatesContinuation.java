/*
 * Coroutine body the view model hands to Lazies.createStateFlow; it launches a template load with
 * the refresh flag off. It keeps no state of its own.
 */
package app.statements.templates;

import app.context.StateResolver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.payment3.CoroutineFlowUtils;

import java.util.Objects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ReloadTemplatesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
	public final StatementTemplatesViewModel viewModel;

	public ReloadTemplatesContinuation(StatementTemplatesViewModel viewModel, Continuation continuation)
	{
		super(2, continuation);
		this.viewModel = viewModel;
	}

	public final Continuation create(Object value, Continuation safeContinuation)
	{
		// The first argument is dropped, unlike in LoadMoreContinuation, because this body never
		// reads state.
		return new ReloadTemplatesContinuation(viewModel, safeContinuation);
	}

	public final Object invoke(Object p1, Object p2)
	{
		return ((ReloadTemplatesContinuation)create((StateResolver)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object result)
	{
		Object suspendSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		StatementTemplatesViewModel viewModel = this.viewModel;
		Objects.requireNonNull(viewModel);
		// false marks this as a plain load, as opposed to refresh, which passes true.
		CoroutineFlowUtils.collectFromSource(viewModel, true, new LoadTemplatesIntent(viewModel, false));
		return Unit.INSTANCE;
	}
}
