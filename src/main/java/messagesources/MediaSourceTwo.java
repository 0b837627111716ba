/*
 * Posts a system notification for a foreground push message. The title and body come from the
 * message's notification, the channel from the scan policy and the tap action from the indexed
 * context action. A counter shared across the process gives each notification its own id.
 */
package messagesources;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import appcontext.ContextModule;

import contextual.IndexedContextAction;

import handlers.MessageHandler;

import java.util.concurrent.atomic.AtomicInteger;

import policies.ScanPolicy;

import ru.selvotec.core_push_api.PushMessage;

/**
 * The push message source of notifications: a push that comes with a notification (title and
 * body) is posted in the channel that the policy names; tapping it opens the app with the message.
 */
public final class MediaSourceTwo implements MessageHandler {
    /**
     * Shared by every instance, so ids stay distinct across handlers; incrementAndGet makes the
     * first id 1, the next 2, and so on, so a new notification does not replace an earlier one.
     */
    private static final AtomicInteger ids = new AtomicInteger();

    public final Context context;
    public final ContextModule contextModule;
    public final IndexedContextAction action;
    public final ScanPolicy scanPolicy;

    public MediaSourceTwo(Context context, ContextModule contextModule, IndexedContextAction action, ScanPolicy scanPolicy) {
        this.context = context;
        this.contextModule = contextModule;
        this.action = action;
        this.scanPolicy = scanPolicy;
    }

    @Override
    public final void handle(PushMessage message) {
        // Any other kind of message is ignored, since only a foreground message carries the
        // notification to show.
        if (!(message instanceof PushMessage.Foreground)) {
            return;
        }
        PushMessage.Foreground.Notification notification = ((PushMessage.Foreground) message).getNotification();
        Context appContext = contextModule.context;
        int id = ids.incrementAndGet();
        // The policy's channel gives a string resource id, and the channel id is that resolved
        // string.
        String channelId = appContext.getString(scanPolicy.channel().getId());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId)
                .setSmallIcon(appContext.getApplicationInfo().icon)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true);
        // The same id keys the pending intent and the posted notification; when no intent comes
        // back, the notification is posted with no tap action.
        PendingIntent contentIntent = action.pendingIntent(message, id);
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(appContext);
        // When the user has turned notifications off for the app, nothing is posted, though the id
        // is still used up.
        if (manager.areNotificationsEnabled()) {
            manager.notify(id, builder.build());
        }
    }
}
