/*
 * Builds a Retrofit instance that sends every call through the given OkHttp client and turns
 * bodies to and from objects with a Moshi-backed converter factory, resolving relative endpoint
 * paths against baseUrl.
 */
package network.client;

import app.support.AppUtilsKt;


import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;


import app.json3.MoshiConverterFactory;

public final class RetrofitFactory {
    public static Retrofit createRetrofit(OkHttpClient okHttpClient, Moshi moshi, String baseUrl) {
        AppUtilsKt.checkNotNullParameter(okHttpClient, "okHttpClient");
        AppUtilsKt.checkNotNullParameter(moshi, "moshi");
        MoshiConverterFactory converterFactory = new MoshiConverterFactory(moshi);
        Retrofit.Builder builder = new Retrofit.Builder();
        // baseUrl is not null-checked like the other two arguments, but Retrofit's builder rejects
        // a null or unparsable URL here, so bad input fails at construction rather than at request
        // time.
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(converterFactory);
        builder.client(okHttpClient);
        return builder.build();
    }
}
