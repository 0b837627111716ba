/*
 * Coroutine block that hands each IdentificationIdCardState it receives to the fragment's
 * modelWatcher through setModel. create makes a fresh copy holding the incoming state in value.
 * invoke builds that copy and runs it at once with Unit, so the block completes without suspending
 * and returns Unit.
 */
package app.identification;

import kotlin.jvm.functions.Function2;
import app.support.AppUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.BinaryFunction;
import kotlin.Unit;
import adapter.diff.ModelNode;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;
import kotlin.ResultKt;

public final class ModelWatcherContinuation extends SuspendLambda implements Function2<Object, Object, Object>{
    public Object value;
    public final IdentificationIdCardFragment fragment;

    public ModelWatcherContinuation(IdentificationIdCardFragment identificationIdCardFragment,Continuation continuation){
        // Arity 2: the state and the continuation.
        super(2,continuation);
        this.fragment=identificationIdCardFragment;
    }

    @Override
    public final Continuation create(Object obj,Continuation continuation){
        ModelWatcherContinuation cont=new ModelWatcherContinuation(this.fragment,continuation);
        cont.value=obj;
        return cont;
    }

    @Override
    public final Object invoke(Object obj,Object obj2){
        // Each call works on a fresh copy, so states from different calls don't share the value
        // field.
        ModelWatcherContinuation cont=((ModelWatcherContinuation)create((IdentificationIdCardState)obj,(Continuation)obj2));
        Unit unit=Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj){
        CoroutineSingletons singletons=CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it was resumed with carries a failure.
        ResultKt.throwOnFailure(obj);
        IdentificationIdCardState st=(IdentificationIdCardState)this.value;
        ModelNode watcher=this.fragment.modelWatcher;
        // modelWatcher must be injected before the first state arrives, otherwise
        // throwUninitialized reports it by name.
        if(watcher==null){
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        }
        watcher.setModel(st);
        return Unit.INSTANCE;
    }
}
