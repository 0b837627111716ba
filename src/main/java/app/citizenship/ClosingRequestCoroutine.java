/*
 * Suspend lambda that, when run, starts a ClosingRequestIntent on its CitizenshipViewModel through
 * CoroutineFlowUtils.intent. invoke builds a fresh copy with create, runs invokeSuspend on that
 * copy at once with Unit, and returns Unit. The receiving instance is never resumed itself.
 */
package app.citizenship;

import app.payment3.CoroutineFlowUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ClosingRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CitizenshipViewModel viewModel;

    /**
     * Arity 2 matches Function2; the view model is the only state this lambda captures.
     */
    public ClosingRequestCoroutine(CitizenshipViewModel citizenshipViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = citizenshipViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance bound to the new continuation, so runs share nothing but
        // the view model.
        return new ClosingRequestCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The container's start hands its own syntax here (h5.x0_2), which create ignores.
        ClosingRequestCoroutine closingRequestCoroutine = (ClosingRequestCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded. It returns Unit without suspending, so the
        // intent has been started before invoke returns.
        closingRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure.
        ResultKt.throwOnFailure(obj);
        CitizenshipViewModel citizenshipViewModel = this.viewModel;
        CoroutineFlowUtils.intent(citizenshipViewModel, true, new ClosingRequestIntent(citizenshipViewModel, null));
        return Unit.INSTANCE;
    }
}
