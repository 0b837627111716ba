package providers;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.d_2;

/**
 * The app-update component's source of the update manager: Play Core's own, made by the served
 * library for the component's context.
 */
public final class UpdateManagerSource {
    public final Context context;

    public UpdateManagerSource(Context context) {
        this.context = context;
    }

    public final Object create() {
        return new d_2(AppUpdateManagerFactory.create(this.context));
    }
}
