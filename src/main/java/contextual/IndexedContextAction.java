package contextual;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

/**
 * An action on the app's context, picked by the int its callers give it; the role built here:
 * - 5: opens the app's launch screen with a push message (the "push_message" extra that the main
 *   activity reads when a push is opened).
 */
public final class IndexedContextAction {
    public final Context context;
    public final int kind;

    public IndexedContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The launch intent of the app; null if the app has no launcher activity. */
    public final Intent launchIntent(Parcelable pushMessage) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (pushMessage != null) {
            intent.putExtra("push_message", pushMessage);
        }
        return intent;
    }

    /** The same launch as a pending intent, one per request code. */
    public final PendingIntent pendingIntent(Parcelable pushMessage, int requestCode) {
        Intent intent = launchIntent(pushMessage);
        if (intent == null) {
            return null;
        }
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
