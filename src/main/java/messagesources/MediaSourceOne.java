package messagesources;

import android.content.Context;
import android.content.Intent;

import app.navigation.DeepLinkHandler;

import appcontext.ContextModule;

import contextual.IndexedContextAction;

import handlers.MessageHandler;

import kotlin.Unit;

import ru.selvotec.core_push_api.PushMessage;

/**
 * The push message source of links: an opened push that carries a "deeplink" hands it to the
 * app's deep link handler; a link that no app can open brings up the app's launch screen.
 */
public final class MediaSourceOne implements MessageHandler {
    public final Context context;
    public final ContextModule contextModule;
    public final IndexedContextAction action;
    public final DeepLinkHandler deepLinkHandler;

    public MediaSourceOne(Context context, ContextModule contextModule, IndexedContextAction action,
            DeepLinkHandler deepLinkHandler) {
        this.context = context;
        this.contextModule = contextModule;
        this.action = action;
        this.deepLinkHandler = deepLinkHandler;
    }

    @Override
    public final void handle(PushMessage message) {
        String link = message.getData().get("deeplink");
        if (link == null || link.isEmpty()) {
            return;
        }
        deepLinkHandler.handleDeepLink(link, () -> {
            Intent intent = action.launchIntent(null);
            if (intent != null) {
                contextModule.context.startActivity(intent);
            }
            return Unit.INSTANCE;
        });
    }
}
