/*
 * Holds an application context plus one HTTP client and one JSON parser, all created once per
 * instance and read by CertificateUpdateTask to download and record a certificate configuration.
 */
package app.payment3;

import app.support.AppUtilsKt;

import android.content.Context;

import httpclient.HandleLocationActionContinuation;

public final class CertificateManager implements CertificateProvider {
    public final Context context;
    public final HandleLocationActionContinuation httpClient;
    public final com.google.gson.j_2 gson;

    public CertificateManager(Context context) {
        AppUtilsKt.checkNotNullParameter(context, "context");
        this.context = context;
        this.httpClient = new HandleLocationActionContinuation();
        this.gson = new com.google.gson.j_2();
    }
}
