/*
 * Coroutine body that receives each emitted RequisitesState and pushes it into the fragment's
 * modelWatcher with setModel. create stores the incoming state on a fresh instance so that
 * invokeSuspend can read it. invoke casts the first argument to RequisitesState, builds that
 * instance and runs it once without suspending.
 */
package requisites2;

import kotlin.jvm.functions.Function2;
import adapter.diff.ModelNode;
import app.function.BinaryFunction;
import app.support.AppUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RequisitesStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state handed to create; it is set only on instances made by create.
     */
    public Object state;
    public final RequisitesFragment fragment;

    public RequisitesStateCollector(RequisitesFragment requisitesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = requisitesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RequisitesStateCollector requisitesStateCollector = new RequisitesStateCollector(this.fragment, continuation);
        requisitesStateCollector.state = obj;
        return requisitesStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RequisitesStateCollector requisitesStateCollector = (RequisitesStateCollector) create((RequisitesState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        requisitesStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequisitesState requisitesState = (RequisitesState) this.state;
        ModelNode modelNode = this.fragment.modelWatcher;
        // modelWatcher must be assigned before the first state arrives; otherwise
        // throwUninitialized reports it by name.
        if (modelNode != null) {
            modelNode.setModel(requisitesState);
            return Unit.INSTANCE;
        }
        AppUtilsKt.throwUninitialized("modelWatcher");
        throw null;
    }
}
