package unnamed;


import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kj.n0_2;

import okhttp3.TlsVersion;
import kotlin.jvm.internal.Intrinsics;

/**
 * Http transport for send https requests
 */
public final class HttpTransport {
    /**
     * Http client from OkHttp library
     */
    public final kj.g0_2 client;

    {
        final kj.n_2 connectionSpecBuilder = new kj.n_2(kj.o_2.e);
        // TLS_1_2 is the only TLS version given to the connection spec.
        connectionSpecBuilder.f(TlsVersion.TLS_1_2);
        connectionSpecBuilder.c(kj.m_2.m, kj.m_2.o, kj.m_2.j);
        final kj.o_2 connectionSpec = connectionSpecBuilder.a();
        final kj.f0_2 clientBuilder = new kj.f0_2();
        final TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.b(30L, unit);
        clientBuilder.A = lj.c_2.b(10L, unit);
        clientBuilder.c(10L, unit);
        clientBuilder.b = new v7.i_2(60L, unit);
        final List connectionSpecs = Collections.singletonList(connectionSpec);
        // A changed spec list drops the state derived from the previous one
        if (!Intrinsics.areEqual(connectionSpecs, clientBuilder.s)) {
            clientBuilder.D = null;
        }
        clientBuilder.s = lj.c_2.w(connectionSpecs);
        // One client is built per transport and reused for every post.
        client = new kj.g0_2(clientBuilder);
    }

    /**
     * Send post http request to URL
     *
     * @param url   URL
     * @param body  body of request
     * @param mType media type
     * @return response
     * @throws IOException if any input/output error occurred
     */
    public final n0_2 post(final String url, final String body, final kj.b0_2 mType) throws IOException {
        final kj.i0_2 requestBuilder = new kj.i0_2();
        requestBuilder.h(url);
        // getBytes() uses the platform default charset; on Android that is UTF-8, matching the
        // charset in the media types.
        final byte[] bytes = body.getBytes();
        requestBuilder.f(if_.f_2.e(bytes, mType, 0, bytes.length));
        final cb.b_2 request = requestBuilder.b();

        // IOException from here propagates to the caller, which maps it to an SdkException error
        // code.
        return new oj.i_2(client, request, false).f();
    }
}
