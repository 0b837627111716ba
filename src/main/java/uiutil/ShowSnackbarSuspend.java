/*
 * A coroutine body that builds an m_2 object from the fragment's U() and V() results and the
 * message, optionally passes a length to it, and then calls k() on it. invoke runs the body at
 * once with Unit, because the body never suspends.
 */
package uiutil;

import androidx.fragment.app.f0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import m9.m_2;

import kotlin.Unit;
import kotlin.ResultKt;


public final class ShowSnackbarSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final f0_2 $fragment;
    public final String $message;
    public final Integer $length;

    public ShowSnackbarSuspend(f0_2 fragment, String message, Integer length, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$fragment = fragment;
        this.$message = message;
        this.$length = length;
    }

    /**
     * Each launch gets a fresh instance that carries the same fragment, message and length, bound
     * to the new continuation.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowSnackbarSuspend(this.$fragment, this.$message, this.$length, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the usual pattern, the body's return value is discarded, and Unit is always
        // returned.
        ShowSnackbarSuspend showSnackbarSuspend = (ShowSnackbarSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showSnackbarSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows that failure before
        // any work is done.
        ResultKt.throwOnFailure(obj);
        f0_2 fragment = this.$fragment;
        // The fragment's U() and V() are read here, at run time, not when the coroutine is
        // created.
        m_2 snackbar = m_2.i(fragment.U(), fragment.V(), this.$message, 0);
        Number number = this.$length;
        // When length is null, e is skipped, and only the arguments given to i apply.
        if (number != null) {
            snackbar.e(number.intValue());
        }
        snackbar.k();
        return Unit.INSTANCE;
    }
}
