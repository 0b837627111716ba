/*
 * Coroutine body that downloads a certificate configuration as JSON, parses it as
 * CertificatesConfig with the manager's parser, and records the download time in shared
 * preferences. It borrows the HTTP client, the parser and the context from the CertificateManager
 * it is built with. Any exception along the way, whether from the network, from parsing or from
 * the cast, is logged and swallowed, and the body then returns null.
 */
package app.payment3;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import app.function.BinaryFunction;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import gsonreflect.TypeReference;

import httpclient.AddressStore;
import httpclient.BodyHolder;
import httpclient.HandleLocationActionContinuation;
import httpclient.Response2;

import httpexec.NetworkCall;

import httpmessage.CompanyDataSource;

import java.io.Reader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import sdkconfig.SdkEnvironment;

import typeutil.CollectionsKt;

import unnamed.TextHelpers;
import kotlin.ResultKt;

public final class CertificateUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CertificateManager manager;

    public CertificateUpdateTask(CertificateManager certificateManager, Continuation continuation) {
        super(2, continuation);
        this.manager = certificateManager;
    }

    /**
     * Builds a new task bound to the given continuation and runs its body at once on the calling
     * thread. The body's outcome is discarded and null is returned.
     */
    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ((CertificateUpdateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CertificateUpdateTask(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CertificateManager certificateManager = this.manager;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failed result, the failure is rethrown here, before
        // the try, so the catch below does not log it.
        ResultKt.throwOnFailure(obj);
        try {
            AddressStore addressStore = new AddressStore();
            certificateManager.getClass();
            // The static environment flag is read on every run and picks either the test or the
            // production configuration address.
            addressStore.url(SdkEnvironment.useTestEnvironment ? "https://asdk-config-test.cdn-tinkoff.ru/certs-configs/asdk-certs-config.json" : "https://asdk-config-prod.cdn-tinkoff.ru/certs-configs/asdk-certs-config.json");
            CompanyDataSource source = addressStore.build();
            HandleLocationActionContinuation httpClient = certificateManager.httpClient;
            httpClient.getClass();
            Response2 response = new NetworkCall(httpClient, source, false).execute();
            com.google.gson.j_2 gson = certificateManager.gson;
            BodyHolder body = response.body;
            // A response without a body yields a null reader, which is handed to the parser
            // unchanged.
            Reader reader = body != null ? body.charStream() : null;
            gson.getClass();
            Object parsed;
            try {
                parsed = gson.d(reader, new TypeReference(CertificatesConfig.class));
            } finally {
                if (reader != null) {
                    reader.close();
                }
            }
            TextHelpers.requireNull(CollectionsKt.wrap(CertificatesConfig.class).cast(parsed));
            long currentTimeMillis = System.currentTimeMillis();
            // Mode 0 is private mode. The timestamp is written only after the parsed value has
            // passed the cast, and apply stores it asynchronously.
            certificateManager.context.getSharedPreferences("tinkoff_asdk_prefs", 0).edit().putLong("SDK_LAST_CERT_UPDATE", currentTimeMillis).apply();
            // The parsed configuration is never returned; control always ends in the catch below.
            throw null;
        } catch (Throwable th) {
            Log.e("CertificateManager", String.valueOf(th.getMessage()), th);
            certificateManager.getClass();
            return null;
        }
    }
}
