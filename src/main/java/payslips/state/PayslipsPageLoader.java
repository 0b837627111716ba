/*
 * Given a StateResolver over the current PayslipsState, decides whether to start loading another
 * page. If so, it launches a PayslipsLoadIntent on the view model with its flag false, where
 * PayslipsRefreshCoroutine passes true. create binds a fresh copy to the resolver, and invoke runs
 * that copy's body at once.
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

public final class PayslipsPageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; the check below reads the current state from it several times.
     */
    public Object resolver;
    public final PayslipsViewModel viewModel;

    public PayslipsPageLoader(PayslipsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object resolver, Continuation completion) {
        PayslipsPageLoader loader = new PayslipsPageLoader(viewModel, completion);
        loader.resolver = resolver;
        return loader;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        PayslipsPageLoader loader = (PayslipsPageLoader) create((StateResolver) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        StateResolver resolver = (StateResolver) this.resolver;
        Integer page = ((PayslipsState) resolver.resolve()).page;
        // A null page counts as page 1, so with lastPage 3 the check passes (1 < 3) and a load
        // starts; with the initial lastPage of 0, no page is requested.
        int currentPage = page != null ? page.intValue() : 1;
        // load the next page only when none is loading and more pages remain
        if (!((PayslipsState) resolver.resolve()).isPageLoading && currentPage < ((PayslipsState) resolver.resolve()).lastPage) {
            PayslipsViewModel viewModel = this.viewModel;
            // The launch is fire-and-forget: this body returns Unit straight away without waiting
            // for the load.
            CoroutineFlowUtils.launch(viewModel, true, new PayslipsLoadIntent(viewModel, false, null));
        }
        return Unit.INSTANCE;
    }
}
