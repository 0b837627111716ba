package network.client;

import app.support.AppUtilsKt;

import java.util.List;

import http.OkHttpClient;

import com.squareup.moshi.Moshi;

import app.signin.ReplenishmentViewModel;

import app.tasks2.RetrofitBuilder;

import app.json3.MoshiConverterFactory;

public final class RetrofitFactory {
    /**
     * Returns whatever builder.build() produces, using the given OkHttp client as call factory.
     * Only okHttpClient and moshi are null-checked; baseUrl is passed on as given.
     */
    public static ReplenishmentViewModel createRetrofit(OkHttpClient okHttpClient, Moshi moshi, String baseUrl) {
        AppUtilsKt.checkNotNullParameter(okHttpClient, "okHttpClient");
        AppUtilsKt.checkNotNullParameter(moshi, "moshi");
        MoshiConverterFactory converterFactory = new MoshiConverterFactory(moshi);
        RetrofitBuilder builder = new RetrofitBuilder();
        builder.baseUrl(baseUrl);
        List list = (List) builder.converterFactories;
        // The Moshi converter is appended, so it comes after any converters the builder already
        // holds.
        list.add(converterFactory);
        builder.callFactory = okHttpClient;
        return builder.build();
    }
}
