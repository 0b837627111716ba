package mg0;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Timber's Tree under its short names: a logs at debug, b at error, d at info, c a throwable;
 * e prepares the line (tag, arguments, stack trace) and f writes it to the platform log. The tag
 * set in a names the next line only.
 */
public class a_2 {
    public final ThreadLocal<String> a = new ThreadLocal<>();

    public void a(String message, Object... args) {
        e(3, null, message, args);
    }

    public void b(String message, Object... args) {
        e(6, null, message, args);
    }

    public void c(Throwable throwable) {
        e(6, throwable, null);
    }

    /** c under the name that the application's start calls it by. */
    public final void logThrowable(Throwable throwable) {
        c(throwable);
    }

    public void d(String message, Object... args) {
        e(4, null, message, args);
    }

    public final void e(int priority, Throwable throwable, String message, Object... args) {
        String tag = a.get();
        if (tag != null) {
            a.remove();
        }
        if (message != null && message.isEmpty()) {
            message = null;
        }
        if (message == null) {
            if (throwable == null) {
                return;
            }
            message = stackTrace(throwable);
        } else {
            if (args != null && args.length > 0) {
                message = String.format(message, args);
            }
            if (throwable != null) {
                message = message + "\n" + stackTrace(throwable);
            }
        }
        f(priority, tag, message, throwable);
    }

    protected void f(int priority, String tag, String message, Throwable throwable) {
        Log.println(priority, tag != null ? tag : "WalletApp", message);
    }

    private static String stackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter(256);
        PrintWriter printWriter = new PrintWriter(writer, false);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }
}
