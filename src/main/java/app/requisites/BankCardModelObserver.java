/*
 * Coroutine body that passes each BankCardRequisiteCreationState it receives to the bank card
 * fragment's renderer. invoke makes a fresh instance through create, which stores the state in
 * value, then runs invokeSuspend at once with Unit and returns Unit. The renderer must be set on
 * the fragment before the first state arrives, or the call fails.
 */
package app.requisites;

import kotlin.jvm.functions.Function2;
import app.support.AppUtilsKt;

import kotlin.coroutines.Continuation;
import app.function.BinaryFunction;
import kotlin.Unit;
import adapter.diff.ModelNode;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardRequisiteCreationFragment;
import kotlin.ResultKt;

public final class BankCardModelObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BankCardRequisiteCreationFragment fragment;
    /**
     * Holds the state passed to create, and each call works on its own instance, so states from
     * separate calls do not overwrite each other.
     */
    public Object value;

    public BankCardModelObserver(BankCardRequisiteCreationFragment bankCardRequisiteCreationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bankCardRequisiteCreationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BankCardModelObserver bankCardModelObserver = new BankCardModelObserver(this.fragment, continuation);
        // invokeSuspend itself only receives Unit, so storing obj here is what lets it read the
        // state.
        bankCardModelObserver.value = obj;
        return bankCardModelObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a BankCardRequisiteCreationState throws ClassCastException
        // here.
        BankCardModelObserver bankCardModelObserver = (BankCardModelObserver) create((BankCardRequisiteCreationState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bankCardModelObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BankCardRequisiteCreationState bankCardRequisiteCreationState = (BankCardRequisiteCreationState) this.value;
        ModelNode modelNode = this.fragment.renderer;
        // A null renderer means the fragment has not set it yet, and throwUninitialized reports
        // this under the name "renderer".
        if (modelNode != null) {
            modelNode.setModel(bankCardRequisiteCreationState);
            return Unit.INSTANCE;
        }
        AppUtilsKt.throwUninitialized("renderer");
        throw null;
    }
}
