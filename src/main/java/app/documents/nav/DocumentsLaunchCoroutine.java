/*
 * Two-argument suspend function that, when run, starts collecting from the view model with a fresh
 * AddressLookupAction and returns at once without suspending. create copies it with a new
 * continuation; invoke builds such a copy and runs its body directly.
 */
package app.documents.nav;

import kotlin.jvm.functions.Function2;
import app.context.StateResolver;
import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class DocumentsLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentSigningViewModel viewModel;

    public DocumentsLaunchCoroutine(DocumentSigningViewModel documentSigningViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentSigningViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentsLaunchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a StateResolver or the cast throws ClassCastException; create
        // then ignores it.
        DocumentsLaunchCoroutine documentsLaunchCoroutine = (DocumentsLaunchCoroutine) create((StateResolver) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        documentsLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resume value carries a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getClass();
        CoroutineFlowUtils.collectFromSource(viewModel, true, new AddressLookupAction(viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
