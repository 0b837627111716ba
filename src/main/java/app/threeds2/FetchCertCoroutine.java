/*
 * Downloads one certificate for a CertSource, parses it as X.509, passes it to the repository's
 * storeCertificate, and records one integer code per source in the shared results map. create
 * ignores the scope and builds a fresh copy over the same map, source and repository. invoke runs
 * that copy once and always returns Unit. invokeSuspend never suspends, so all of the work happens
 * inside that single call.
 */
package app.threeds2;


import app.function.BinaryFunction;

import kotlin.coroutines.Continuation;

import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Map;

import kj.g0_2;
import kj.i0_2;
import kj.n0_2;
import kj.r0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.tinkoff.core.components.threedswrapper.ThreeDSWrapper$CertType;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class FetchCertCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements BinaryFunction {
    public final Map results;
    public final CertSource source;
    public final ThreeDsCertificateManager repository;

    public FetchCertCoroutine(Map results, CertSource entry, ThreeDsCertificateManager repository, Continuation completion) {
        super(2, completion);
        this.results = results;
        this.source = entry;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        CertSource source = this.source;
        ThreeDsCertificateManager repository = this.repository;
        return new FetchCertCoroutine(this.results, source, repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FetchCertCoroutine coroutine = (FetchCertCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CertSource source = this.source;
        String rid = source.rid;
        ThreeDsCertificateManager repository = this.repository;
        // getClass throws NullPointerException for a null repository before any request is built.
        repository.getClass();
        Intrinsics.checkNotNullParameter(rid, "dsId");
        ThreeDSWrapper$CertType certType = source.certType;
        Intrinsics.checkNotNullParameter(certType, "certType");
        String certUrl = source.certUrl;
        // A null certUrl fails here, so a CertSource built with a null URL never reaches the
        // request.
        Intrinsics.checkNotNullParameter(certUrl, "certUrl");
        i0_2 address = new i0_2();
        address.h(certUrl);
        cb.b_2 request = address.b();
        g0_2 client = repository.certificateMapper;
        client.getClass();
        // 0 stored, 1 failed, 21 request failed, 22 empty body, 23 unreadable certificate
        int code = 0;
        oj.i_2 call = new oj.i_2(client, request, false);
        // Example: a 200 response with a nonempty body whose bytes are not a certificate ends with
        // 23; the same response with storeCertificate throwing ends with 1.
        fetch: {
            n0_2 response;
            try {
                response = call.f();
            } catch (Throwable e) {
                code = 21;
                break fetch;
            }
            try {
            // Any d other than 200 gives code 1 without reading the body.
            if (response.d == 200) {
                r0_2 body = response.g;
                // A null body counts as length 0, so both a missing body and a b() of 0 give code
                // 22.
                long contentLength = body != null ? body.b() : 0L;
                if (contentLength != 0L) {
                    Intrinsics.checkNotNull(body);
                    InputStream inputStream = body.f().c1();
                    parse: {
                        CertificateFactory certificateFactory;
                        try {
                            certificateFactory = CertificateFactory.getInstance("X.509");
                        } catch (Throwable e) {
                            // Without an X.509 factory, control leaves parse and the code becomes
                            // 1, not 23.
                            break parse;
                        }
                        Certificate certificate;
                        try {
                            certificate = certificateFactory.generateCertificate(inputStream);
                        } catch (Throwable e) {
                            // Jumps past the code = 1 below, while the finally still closes the
                            // body.
                            code = 23;
                            break fetch;
                        }
                        try {
                            Intrinsics.checkNotNullExpressionValue(certificate, "cert");
                            repository.storeCertificate(certificate, rid, certType, certUrl);
                            // On success this jump leaves the code at its initial 0.
                            break fetch;
                        } catch (Throwable e) {
                            // a failed store is reported as a general failure
                        }
                    }
                    // Reached only when the factory lookup or storeCertificate threw.
                    code = 1;
                } else {
                    code = 22;
                }
            } else {
                code = 1;
            }
            } finally {
                // Runs for every outcome once a response exists, including the jumps out of fetch,
                // so the body is released on each path.
                r0_2 responseBody = response.g;
                if (responseBody != null) {
                    responseBody.close();
                }
            }
        }

        Integer resultCode = new Integer(code);
        // One put per run; a later run for the same source object replaces the earlier code.
        this.results.put(source, resultCode);
        return Unit.INSTANCE;
    }
}
