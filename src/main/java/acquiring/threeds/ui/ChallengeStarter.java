/*
 * Runs as a two-argument coroutine block that starts a challenge on a transaction. The constructor
 * captures the transaction, delegate, challenge parameters, progress dialog, 3DS data and result
 * function. create copies them into a new block bound to a completion, and invokeSuspend hands
 * them to the transaction's doChallenge. The block never suspends: it finishes in one step and
 * returns Unit.
 */
package acquiring.threeds.ui;

import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.app.ProgressDialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.threeds.ThreeDsTransaction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.lorvimex.tds.sdk.transaction.ChallengeParameters;
import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import kotlin.ResultKt;

public final class ChallengeStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThreeDsTransaction requestContext;
    public final ru.tinkoff.acquiring.sdk.ui.delegate.b_2 delegate;
    public final ChallengeParameters challengeParameters;
    public final ProgressDialog progressDialog;
    public final ThreeDsData threeDsData;
    public final UnaryFunction challengeResult;

    public ChallengeStarter(ThreeDsTransaction requestContext, ru.tinkoff.acquiring.sdk.ui.delegate.b_2 delegate,
            ChallengeParameters challengeParameters, ProgressDialog progressDialog, ThreeDsData threeDsData,
            UnaryFunction challengeResult, Continuation completion) {
        super(2, completion);
        this.requestContext = requestContext;
        this.delegate = delegate;
        this.challengeParameters = challengeParameters;
        this.progressDialog = progressDialog;
        this.threeDsData = threeDsData;
        this.challengeResult = challengeResult;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance, so the captured values are shared but per-run coroutine
        // state is not; the incoming value is ignored because the block reads nothing from its
        // scope.
        return new ChallengeStarter(requestContext, delegate, challengeParameters, progressDialog, threeDsData, challengeResult, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ChallengeStarter starter = (ChallengeStarter) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit returned, which holds because
        // invokeSuspend returns Unit on every path and never a suspension marker.
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any work, so the challenge does not start on a
        // failed resume.
        ResultKt.throwOnFailure(result);
        Activity activity = (Activity) delegate.a.get();
        ChallengeParameters challengeParameters = this.challengeParameters;
        ru.tinkoff.acquiring.sdk.ui.delegate.a_2 resultCallback = new ru.tinkoff.acquiring.sdk.ui.delegate.a_2(
                requestContext, progressDialog, delegate, challengeParameters, threeDsData, challengeResult);
        // The callback built above receives the same transaction, dialog, delegate, parameters,
        // 3DS data and result function that this block captured.
        requestContext.doChallenge(activity, challengeParameters, resultCallback, 5);
        return Unit.INSTANCE;
    }
}
