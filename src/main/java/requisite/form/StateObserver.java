/*
 * Two-argument suspend lambda bound to the creation fragment. create stores the incoming state in
 * L$0 on a fresh copy, and invoke then runs that copy at once with Unit. The body reads the
 * fragment's renderer at that moment and passes the state to it, without suspending.
 */
package requisite.form;


import adapter.diff.ModelNode;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Pushes each new RequisiteCreationState into the fragment's renderer.
 */
public final class StateObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The fragment whose renderer field is read on each run.
     */
    public final RequisiteCreationFragment $tmp0;
    /**
     * Holds the state given to create; it stays null on an instance that create did not build.
     */
    public Object L$0;

    public StateObserver(RequisiteCreationFragment requisiteCreationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = requisiteCreationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a RequisiteCreationState or the cast throws
        // ClassCastException.
        StateObserver stateObserver = (StateObserver) create((RequisiteCreationState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        stateObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StateObserver stateObserver = new StateObserver(this.$tmp0, continuation);
        // Storing the state here is what lets invokeSuspend, which only receives Unit, reach the
        // state it renders.
        stateObserver.L$0 = obj;
        return stateObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the run resumes with a failed result, before the renderer is touched.
        ResultKt.throwOnFailure(obj);
        RequisiteCreationState requisiteCreationState = (RequisiteCreationState) this.L$0;
        // Read fresh on each run, so a renderer assigned after this lambda was made is still used.
        ModelNode modelNode = this.$tmp0.renderer;
        // renderer must be set before the first state arrives; otherwise this throws rather
        // than dropping the state.
        if (modelNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("renderer");
            throw null;
        }
        // The state object itself is handed over, with no copy made first.
        modelNode.setModel(requisiteCreationState);
        return kotlin.Unit.INSTANCE;
    }
}
