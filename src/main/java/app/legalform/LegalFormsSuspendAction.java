/*
 * Suspend lambda that starts a fresh LoadLegalFormsAction on the legal form view model. Each
 * invoke creates a new instance through create and runs its body at once with Unit. The body never
 * suspends, so the call finishes before invoke returns Unit.
 */
package app.legalform;

import kotlin.jvm.functions.Function2;
import app.context.StateResolver;
import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LegalFormsSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LegalFormViewModel viewModel;

    public LegalFormsSuspendAction(LegalFormViewModel legalFormViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = legalFormViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LegalFormsSuspendAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to StateResolver but is not kept, because only the view model
        // carries over into the new instance.
        LegalFormsSuspendAction legalformssuspendaction = (LegalFormsSuspendAction) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        legalformssuspendaction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any loading starts.
        ResultKt.throwOnFailure(obj);
        LegalFormViewModel legalFormViewModel = this.viewModel;
        legalFormViewModel.getClass();
        // Each run starts a new load with the flag set to true.
        CoroutineFlowUtils.collectFromSource(legalFormViewModel, true, new LoadLegalFormsAction(legalFormViewModel, null));
        return Unit.INSTANCE;
    }
}
