/*
 * Copies an input stream into a file named fileName inside the public external storage directory
 * that relativePath selects, using a 16 KB copy buffer. The FileOutputStream is closed on success
 * and on failure, but the input stream is not closed here. Every Throwable leaves through
 * sneakyThrow unchecked.
 */
package app.export;

import android.os.Environment;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;

public final class PublicFolderSaver implements StreamSaver {

    @Override
    public final void save(InputStream inputStream, String relativePath, String fileName) {
        try {
            File directory = Environment.getExternalStoragePublicDirectory(relativePath);
            // Opening the stream creates or truncates the file. It throws FileNotFoundException
            // when the directory does not exist, and sneakyThrow passes that exception on.
            FileOutputStream outputStream = new FileOutputStream(new File(directory, fileName));
            try {
                ByteStreamsKt.copyTo(inputStream, outputStream, 16384);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Closes the output stream, keeping the original failure.
                    CloseableKt.closeFinally(outputStream, e);
                }
            }
            CloseableKt.closeFinally(outputStream, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
