/*
 * Coroutine body that reports one agreement event with a false flag through the view model's
 * analytics, and finishes in a single step without suspending.
 */
package callavo;

import analytics.AgreementAnalyticsImpl;
import app.context.StateResolver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AnalyticsFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgreementSigningViewModel viewModel;

    public AnalyticsFlagSuspend(AgreementSigningViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalyticsFlagSuspend(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance with the given continuation and runs it at once; the
        // body's return value is dropped and Unit is returned.
        AnalyticsFlagSuspend analyticsFlagSuspend = (AnalyticsFlagSuspend) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        analyticsFlagSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((AgreementAnalyticsImpl) viewModel.agreementAnalytics).trackAgreement(false);
        return Unit.INSTANCE;
    }
}
