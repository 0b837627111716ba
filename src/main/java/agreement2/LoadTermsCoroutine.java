/*
 * Coroutine body given to the view model's state flow at creation. It starts the agreement signing
 * flow on that view model. invoke makes a fresh instance for the given continuation, runs it once
 * and returns Unit, and the body never suspends.
 */
package agreement2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.payment3.CoroutineFlowUtils;
import app.function.BinaryFunction;
import app.context.StateResolver;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LoadTermsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgreementSigningViewModel viewModel;

    public Object invoke(Object obj, Object obj2) {
        // The StateResolver argument is cast but otherwise unused; only the continuation is kept.
        LoadTermsCoroutine coroutine = (LoadTermsCoroutine) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public LoadTermsCoroutine(AgreementSigningViewModel agreementSigningViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agreementSigningViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadTermsCoroutine loadTermsCoroutine = new LoadTermsCoroutine(this.viewModel, continuation);
        return loadTermsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resume value before doing any work.
        ResultKt.throwOnFailure(obj);
        AgreementSigningViewModel viewModel = this.viewModel;
        CoroutineFlowUtils.collectFromSource(viewModel, true, new AgreementSigningFlow(viewModel));
        return Unit.INSTANCE;
    }
}
