/*
 * OkHttp request body that streams the bytes of a content Uri, read through a ContentResolver,
 * into the request sink. Its length is reported as unknown. The input stream is opened again on
 * each writeTo call and closed before that call returns, whether it succeeds or fails.
 */
package app.upload;


import android.content.ContentResolver;
import android.net.Uri;

import kotlin.io.CloseableKt;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Okio;

import okio.BufferedSink;
import kotlin.jvm.internal.Intrinsics;

public final class UriRequestBody extends RequestBody {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final MediaType contentType;

    public UriRequestBody(MediaType contentType, ContentResolver contentResolver, Uri uri) {
        super();
        // contentType may be null, which OkHttp treats as no Content-Type.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.contentType = contentType;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    // Length is unknown in advance
    @Override
    public final long contentLength() {
        // -1 is OkHttp's marker for an unknown length, so no fixed Content-Length is sent.
        return -1;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        try {
            Uri uri = this.uri;
            InputStream stream = this.contentResolver.openInputStream(uri);
            // openInputStream can return null, and that case becomes an IOException naming the
            // Uri.
            if (stream == null) {
                throw new IOException("Could not open " + uri);
            }
            try {
                sink.writeAll(Okio.source(stream));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            // On success the stream is closed with no cause.
            CloseableKt.closeFinally(stream, null);
        } catch (Throwable e) {
            // Every error, including the checked IOException, is passed on unchanged, because this
            // writeTo declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable itself propagates. The return type only
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
