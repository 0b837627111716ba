/*
 * Coroutine body that starts result collection for a ReferralsTermsViewModel. invoke builds a
 * fresh instance through create and runs invokeSuspend at once, and that calls
 * CoroutineFlowUtils.collectFromSource with the view model and an OrbitResultHandler bound to it.
 * The view model hands one of these over when it creates its state flow.
 */
package app.orbit.result;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.payment3.CoroutineFlowUtils;
import app.context.StateResolver;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ReferralsTermsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReferralsTermsViewModel viewModel;

    public ReferralsTermsSuspend(ReferralsTermsViewModel referralsTermsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = referralsTermsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming StateResolver argument is not kept, because each run only needs the view
        // model.
        return new ReferralsTermsSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReferralsTermsSuspend referralsTermsSuspend = (ReferralsTermsSuspend) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs synchronously with Unit, and invoke returns Unit whatever it
        // produced.
        referralsTermsSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failed Result, so this passes on the path from invoke.
        ResultKt.throwOnFailure(obj);
        ReferralsTermsViewModel referralsTermsViewModel = this.viewModel;
        // getClass() throws NullPointerException if the view model is null, before any collection
        // starts.
        referralsTermsViewModel.getClass();
        CoroutineFlowUtils.collectFromSource(referralsTermsViewModel, true, new OrbitResultHandler(referralsTermsViewModel));
        return Unit.INSTANCE;
    }
}
