/*
 * Handles a request for the next page of acts. It reads the current ActsState through the
 * StateResolver kept at creation. It starts a load only when no page is loading and the current
 * page is below lastPage; otherwise it does nothing.
 */
package acts;

import kotlin.jvm.functions.Function2;
import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.payment3.CoroutineFlowUtils;

import app.function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class LoadMoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActsViewModel viewModel;
    /**
     * Holds the StateResolver given to create, and invokeSuspend reads it back.
     */
    public Object L$0;

    public LoadMoreCoroutine(ActsViewModel actsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = actsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadMoreCoroutine loadMoreCoroutine = new LoadMoreCoroutine(this.viewModel, continuation);
        loadMoreCoroutine.L$0 = obj;
        return loadMoreCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadMoreCoroutine loadMoreCoroutine = (LoadMoreCoroutine) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadMoreCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StateResolver stateResolver = (StateResolver) this.L$0;
        Integer num = ((ActsState) stateResolver.resolve()).page;
        // A null page counts as page 1, so a list whose lastPage is 1 never asks for more.
        int intValue = num != null ? num.intValue() : 1;
        // The state is resolved again for each check. For example, page 2 with lastPage 5 starts a
        // load, but page 5 with lastPage 5, or any page while isPageLoading is true, does not.
        if (!((ActsState) stateResolver.resolve()).isPageLoading && intValue < ((ActsState) stateResolver.resolve()).lastPage) {
            ActsViewModel actsViewModel = this.viewModel;
            // Passes false where refresh and the start-up load pass true.
            CoroutineFlowUtils.collectFromSource(actsViewModel, true, new ResultHandler(actsViewModel, false, null));
        }
        return Unit.INSTANCE;
    }
}
