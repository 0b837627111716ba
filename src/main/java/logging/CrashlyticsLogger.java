package logging;

import android.util.Log;

/** The crash reporter's own log, on the platform log under its tag, from the given level up. */
public final class CrashlyticsLogger {
    public final String tag;
    public final int level;

    public CrashlyticsLogger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public boolean isLoggable(int priority) {
        return level <= priority || Log.isLoggable(tag, priority);
    }

    public void logInfo(String message) {
        if (isLoggable(Log.INFO)) Log.i(tag, message, null);
    }

    public void logWarning(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) Log.w(tag, message, throwable);
    }
}
