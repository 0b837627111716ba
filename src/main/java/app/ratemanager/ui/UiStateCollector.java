/*
 * Turns each RateManagerState into a RateManagerUiState and sets it on the fragment's ModelNode.
 * invoke makes a fresh collector holding the state through create, then runs invokeSuspend at
 * once; the body never suspends and returns Unit.
 */
package app.ratemanager.ui;

import adapter.diff.ModelNode;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.feedback.RateManagerState;

import app.function.BinaryFunction;

import kotlin.Unit;


import app.support.AppUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class UiStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The state being mapped, set by create and read once in invokeSuspend.
     */
    public Object state;
    public final RateManagerFragment fragment;

    public UiStateCollector(RateManagerFragment rateManagerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = rateManagerFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        UiStateCollector uiStateCollector = new UiStateCollector(this.fragment, continuation);
        uiStateCollector.state = obj;
        return uiStateCollector;
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        UiStateCollector uiStateCollector = (UiStateCollector) create((RateManagerState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uiStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RateManagerState rateManagerState = (RateManagerState) this.state;
        RateManagerFragment rateManagerFragment = this.fragment;
        ModelNode modelNode = rateManagerFragment.handlers;
        // handlers must be set before states arrive, or the uninitialized-property error names
        // modelWatcher.
        if (modelNode == null) {
            AppUtilsKt.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        rateManagerFragment.ratingAdapter.getClass();
        AppUtilsKt.checkNotNullParameter(rateManagerState, "state");
        Integer num = rateManagerState.rating;
        // A rating of 3 or lower shows the dissatisfaction form, and no rating keeps it hidden.
        // Send is enabled for a rating above 3 or any non-blank text: rating 2 with text "  "
        // gives form shown and send disabled; rating 5 gives form hidden and send enabled; no
        // rating with text "slow" gives form hidden and send enabled.
        boolean z = num != null && num.intValue() <= 3;
        boolean z2 = (num != null && num.intValue() > 3) || StringsKt.trim((CharSequence) rateManagerState.dissatisfactionText).toString().length() > 0;
        // isLoading mirrors isSending.
        boolean z3 = rateManagerState.isSending;
        modelNode.setModel(new RateManagerUiState(z, z2, z3));
        return Unit.INSTANCE;
    }
}
