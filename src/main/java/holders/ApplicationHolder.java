package holders;

import android.app.Application;

/**
 * Holds the running Application, for code that must open its files on the application's own
 * context (the preferences' migration).
 */
public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
