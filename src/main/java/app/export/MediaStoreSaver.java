/*
 * Writes an input stream into a new entry in the shared Downloads collection through the
 * ContentResolver. It inserts a row with the folder, file name and MIME type, opens the returned
 * content URI for writing, copies the bytes, and closes both streams. Any failure, checked or not,
 * leaves save unchecked through sneakyThrow.
 */
package app.export;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import app.text.ByteUtils;


import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;

public final class MediaStoreSaver implements StreamSaver {

    public final Context context;

    public MediaStoreSaver(Context context) {
        this.context = context;
    }

    @Override
    public final void save(InputStream inputStream, String relativePath, String fileName) {
        try {
            ContentValues contentValues = new ContentValues();
            // The folder gets a trailing separator, so a relativePath of "Reports" is stored as
            // "Reports/".
            contentValues.put("relative_path", relativePath + File.separator);
            contentValues.put("_display_name", fileName);
            // getMimeTypeFromExtension yields null for an extension it does not know, and the
            // column is then put as null.
            contentValues.put("mime_type", MimeTypeMap.getSingleton().getMimeTypeFromExtension(ByteUtils.fileExtension(fileName)));
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri contentUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            if (contentUri == null) {
                throw new IllegalStateException("Unable to insert contentValues");
            }
            // Try-with-resources closes the output stream before the catch below runs, so the
            // entry's stream is closed before the input stream is.
            try (OutputStream outputStream = contentResolver.openOutputStream(contentUri)) {
                if (outputStream == null) {
                    throw new IllegalStateException("Unable to get outputStream");
                }
                ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Closes the input stream, keeping the original failure.
                    CloseableKt.closeFinally(inputStream, e);
                }
            }
            CloseableKt.closeFinally(inputStream, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable at runtime, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
