/*
 * Ignores its argument and launches a PayslipsLoadIntent with the flag true, the same launch that
 * PayslipsViewModel.loadPayslips makes. PayslipsViewModel passes an instance of this class to
 * Lazies.createStateFlow when it builds its container.
 */
package payslips.state;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.payment3.CoroutineFlowUtils;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PayslipsRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayslipsViewModel viewModel;

    public PayslipsRefreshCoroutine(PayslipsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        // The StateResolver argument is dropped, because the body never reads the state.
        return new PayslipsRefreshCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        PayslipsRefreshCoroutine coroutine = (PayslipsRefreshCoroutine) create((StateResolver) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PayslipsViewModel viewModel = this.viewModel;
        // Each run launches a new load without first checking isLoading or isRefreshing.
        CoroutineFlowUtils.launch(viewModel, true, new PayslipsLoadIntent(viewModel, true, null));
        return Unit.INSTANCE;
    }
}
