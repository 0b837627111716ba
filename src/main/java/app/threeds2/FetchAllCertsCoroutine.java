/*
 * Coroutine body that hands one FetchCertCoroutine per CertSource to m_2.j0 and collects their
 * result codes in a single map. invoke copies this lambda with the given scope through create,
 * then runs invokeSuspend once with Unit. invokeSuspend never suspends: it gives every child the
 * same map and repository, then returns that map.
 */
package app.threeds2;

import app.function.BinaryFunction;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import q5.m_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class FetchAllCertsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements BinaryFunction {
    public Object scope;
    public final List entries;
    public final ThreeDsCertificateManager repository;

    public FetchAllCertsCoroutine(List entries, ThreeDsCertificateManager repository, Continuation completion) {
        super(2, completion);
        this.entries = entries;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FetchAllCertsCoroutine coroutine = new FetchAllCertsCoroutine(this.entries, this.repository, completion);
        // Kept because invokeSuspend reads it back as the CoroutineScope passed for every child.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchAllCertsCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // CertSource has no equals override, so each source object is its own key even when its
        // fields match another's.
        LinkedHashMap results = new LinkedHashMap<>();

        // one download job per entry, each writes its result code into the shared map
        for (CertSource entry : (List<CertSource>) this.entries) {
            m_2.j0(coroutineScope, null, null, new FetchCertCoroutine(results, entry, this.repository, null), 3);
        }

        return results;
    }
}
