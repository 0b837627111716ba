/*
 * Two-argument suspend lambda bound to a RequisiteFormViewModel. invoke first builds a fresh copy
 * through create and then runs its body at once with Unit. The body starts EventReceivedAction on
 * the view model through CoroutineFlowUtils.launch and returns Unit without suspending, so each
 * call starts a new launch.
 */
package requisite.form;

import app.context.StateResolver;
import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class RequisiteCreationEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The view model that each copy is bound to; create passes it on unchanged.
     */
    public final RequisiteFormViewModel $this_exhaustive;

    public RequisiteCreationEventCollector(RequisiteFormViewModel requisiteFormViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_exhaustive = requisiteFormViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a StateResolver or the cast throws; it is not stored
        // anywhere, because create ignores it.
        RequisiteCreationEventCollector requisiteCreationEventCollector = (RequisiteCreationEventCollector) create((StateResolver) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        requisiteCreationEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each invocation gets a new instance tied to the given continuation, so instances are not
        // reused between calls.
        return new RequisiteCreationEventCollector(this.$this_exhaustive, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the body is resumed with a failed result, this rethrows that failure before anything
        // is launched.
        ResultKt.throwOnFailure(obj);
        RequisiteFormViewModel requisiteFormViewModel = this.$this_exhaustive;
        requisiteFormViewModel.getClass();
        // The action is created with a null continuation, and launch receives true as its flag.
        CoroutineFlowUtils.launch(requisiteFormViewModel, true, new EventReceivedAction(requisiteFormViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
