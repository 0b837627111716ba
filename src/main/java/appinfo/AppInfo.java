package appinfo;

import android.content.Context;

/**
 * The app's own install facts, read through the package manager of [context]: the application
 * uses it to tell which store installed the app.
 */
public final class AppInfo {
    public static final Companion Companion = new Companion();

    public final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
