package app.upload;

import app.support.a1_2;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.gson.internal.d_2;

import java.io.IOException;
import java.io.InputStream;

import kj.b0_2;
import kj.l0_2;

import q5.m_2;

import okio.g_2;

/**
 * Request body whose bytes come from uri through contentResolver. Each call to c opens the stream
 * again.
 */
public final class UriRequestBody extends l0_2 {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final b0_2 contentType;

    public UriRequestBody(b0_2 contentType, ContentResolver contentResolver, Uri uri) {
        super();
        a1_2.h(uri, "uri");
        this.contentType = contentType;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    // Length is unknown in advance
    @Override
    public final long a() {
        return -1;
    }

    @Override
    public final b0_2 b() {
        return this.contentType;
    }

    @Override
    public final void c(g_2 sink) {
        try {
            Uri uri = this.uri;
            InputStream stream = this.contentResolver.openInputStream(uri);
            // openInputStream can return null. That case becomes an IOException naming the uri.
            if (stream == null) {
                throw new IOException("Could not open " + uri);
            }
            try {
                sink.r0(m_2.G0(stream));
            } catch (Throwable e) {
                // On failure the stream is passed to d_2.j along with the error and the error is
                // rethrown. On success it is passed with null.
                try {
                    throw e;
                } finally {
                    d_2.j(stream, e);
                }
            }
            d_2.j(stream, null);
        } catch (Throwable e) {
            // Every failure, including IOException, leaves c unchecked, because c declares no
            // exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
