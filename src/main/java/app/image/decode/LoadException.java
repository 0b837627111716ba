/*
 * IOException for failed loads, with two message forms: one built from a URL and status code with
 * a wrapped cause, the other from a source file, an optional output file and an optional message.
 */
package app.image.decode;

import app.support.AppUtilsKt;

import java.io.File;
import java.io.IOException;

public class LoadException extends IOException {
    /**
     * Message is the URL, a comma, then the code, e.g. url "u" and 404 give "u, status code: 404";
     * the cause is kept for chaining.
     */
    public LoadException(int statusCode, IOException cause, String url) {
        super(url + ", status code: " + statusCode, cause);
    }

    // Message of the form "file -> outputFile: message"
    private static String buildMessage(File file, File outputFile, String message) {
        // The source file is required; only the output file and message may be null.
        AppUtilsKt.checkNotNullParameter(file, "file");
        StringBuilder builder = new StringBuilder(file.toString());
        // Each optional part is appended only when present, e.g. file a.jpg, no output and message
        // "gone" give "a.jpg: gone".
        if (outputFile != null) {
            builder.append(" -> " + outputFile);
        }
        if (message != null) {
            builder.append(": " + message);
        }
        String result = builder.toString();
        AppUtilsKt.requireNotNullNamed(result, "toString(...)");
        return result;
    }

    public LoadException(File file, File outputFile, String message) {
        super(buildMessage(file, outputFile, message));
    }
}
