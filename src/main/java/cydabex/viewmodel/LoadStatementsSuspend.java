package cydabex.viewmodel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.function.BinaryFunction;

import bg.e_2;

import com.bumptech.glide.c_2;

import dg.i_2;

import app.context.StateResolver;

import app.payment3.CoroutineFlowUtils;

import xf.p_2;

/**
 * Suspend function of two arguments. It starts a statements fetch with the flag false and differs
 * from RefreshStatementsSuspend only in that flag.
 */
public final class LoadStatementsSuspend extends i_2 implements BinaryFunction {
    public final ApprovableStatementsViewModel presenter;

    public LoadStatementsSuspend(ApprovableStatementsViewModel approvableStatementsViewModel, e_2 continuation) {
        super(2, continuation);
        this.presenter = approvableStatementsViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new LoadStatementsSuspend(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance through create, so no state carries over between
        // calls.
        return ((LoadStatementsSuspend) create((StateResolver) obj, (e_2) obj2)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.Y(obj);
        CoroutineFlowUtils.intent(this.presenter, false, new FetchStatementsSuspend(this.presenter, false, null));
        return p_2.a;
    }
}
