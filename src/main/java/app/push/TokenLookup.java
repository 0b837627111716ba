/*
 * Reads the body text of a Response2, running as a two-argument Kotlin suspend lambda, and yields
 * an empty string when the body or its text is null. create and invoke build a fresh copy with the
 * same response and variant. invokeSuspend returns the text directly without suspending. All four
 * variants perform the same read, so the variant only picks which branch runs.
 */
package app.push;

import http.Response2;
import http.BodyHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class TokenLookup extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // selects which of the lambda bodies runs
    public final int variant;
    /**
     * The response whose body is read; every copy made from this instance shares it.
     */
    public final Response2 source;

    public TokenLookup(Response2 response2, Continuation continuation, int i) {
        super(2, continuation);
        variant = i;
        source = response2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = variant;
        Response2 response2 = source;
        switch (i) {
            case 0:
                return new TokenLookup(response2, continuation, 0);
            case 1:
                return new TokenLookup(response2, continuation, 1);
            case 2:
                return new TokenLookup(response2, continuation, 2);
            default:
                return new TokenLookup(response2, continuation, 3);
        }
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        Response2 response2 = source;
        switch (i) {
            case 0:
                // Unlike the other suspend lambdas in this package, invoke returns the result of
                // invokeSuspend, so the caller receives the body text.
                return new TokenLookup(response2, (Continuation) obj2, 0).invokeSuspend(unit);
            case 1:
                return new TokenLookup(response2, (Continuation) obj2, 1).invokeSuspend(unit);
            case 2:
                return new TokenLookup(response2, (Continuation) obj2, 2).invokeSuspend(unit);
            default:
                return new TokenLookup(response2, (Continuation) obj2, 3).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Starting from an empty string means a missing body or null text yields an empty string
        // rather than null.
        String str2 = "";
        int i = variant;
        Response2 response2 = source;
        switch (i) {
            case 0:
                // Rethrows a failed Result before the response is read.
                ResultKt.throwOnFailure(obj);
                BodyHolder bodyHolder = response2.body;
                // The short-circuit order keeps getText from running on a null body. For example,
                // a body that is present but has null text still returns the empty string.
                if (bodyHolder != null && (str = bodyHolder.getText()) != null) {
                    str2 = str;
                }
                return str2;
            case 1:
                ResultKt.throwOnFailure(obj);
                BodyHolder bodyHolder2 = response2.body;
                if (bodyHolder2 != null && (str = bodyHolder2.getText()) != null) {
                    str2 = str;
                }
                return str2;
            case 2:
                ResultKt.throwOnFailure(obj);
                BodyHolder bodyHolder3 = response2.body;
                if (bodyHolder3 != null && (str = bodyHolder3.getText()) != null) {
                    str2 = str;
                }
                return str2;
            default:
                ResultKt.throwOnFailure(obj);
                BodyHolder bodyHolder4 = response2.body;
                if (bodyHolder4 != null && (str = bodyHolder4.getText()) != null) {
                    str2 = str;
                }
                return str2;
        }
    }
}
