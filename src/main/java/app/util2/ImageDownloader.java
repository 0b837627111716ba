/*
 * Downloads an image from url and decodes it into a Bitmap, failing with IOException when it is
 * larger than 1 MiB or cannot be decoded. compute does the work in one pass: a size check on the
 * declared length, a capped read, then the decode. close cancels whatever Future has been stored
 * in future.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.async.Computation;

import com.google.android.gms.tasks.zzw;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;

/**
 * Downloads a push notification's picture (at most 1 MiB) and decodes it, on the executor that the
 * display starts it on; task completes with the bitmap, and close stops a download that is no
 * longer awaited.
 */
public final class ImageDownloader implements Closeable, Computation {
    private static final int MAX_BYTES = 1048576;

    public final URL url;
    public volatile Future future;
    public zzw task;

    public ImageDownloader(URL url) {
        this.url = url;
    }

    @Override
    public Object compute() throws IOException {
        Log.i("FirebaseMessaging", "Starting download of: " + url);
        URLConnection connection = url.openConnection();
        // getContentLength returns -1 when the length is unknown, so this check passes then and
        // the cap inside the read loop applies.
        if (connection.getContentLength() > MAX_BYTES) {
            throw new IOException("Content-Length exceeds max size of " + MAX_BYTES);
        }
        byte[] bytes;
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                out.write(chunk, 0, read);
                // The size is checked after each chunk is written, so a body of exactly 1048576
                // bytes passes, while one byte more fails.
                if (out.size() > MAX_BYTES) {
                    throw new IOException("Image exceeds max size of " + MAX_BYTES);
                }
            }
            bytes = out.toByteArray();
        }
        // decodeByteArray returns null for bytes it cannot decode, including an empty body, and
        // that becomes an IOException.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + url);
        }
        return bitmap;
    }

    @Override
    public void close() {
        // The volatile field is read once, so the null check and the cancel act on the same
        // Future; cancel(true) also interrupts its thread.
        Future running = future;
        if (running != null) {
            running.cancel(true);
        }
    }
}
