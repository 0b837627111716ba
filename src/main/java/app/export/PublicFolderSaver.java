package app.export;

import android.os.Environment;

import com.google.gson.internal.d_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import q5.m_2;

/**
 * Saves a stream straight into a public external storage directory named by relativePath.
 */
public final class PublicFolderSaver implements StreamSaver {

    @Override
    public final void save(InputStream inputStream, String relativePath, String fileName) {
        try {
            File directory = Environment.getExternalStoragePublicDirectory(relativePath);
            // An existing file of the same name is overwritten, and a missing directory makes this
            // open fail.
            FileOutputStream outputStream = new FileOutputStream(new File(directory, fileName));
            try {
                m_2.y(inputStream, outputStream, 16384);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Closes the output stream, keeping the original failure.
                    d_2.j(outputStream, e);
                }
            }
            d_2.j(outputStream, null);
        } catch (Throwable throwable) {
            // Failures reach the caller unchanged, including the checked exception from opening
            // the file.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
