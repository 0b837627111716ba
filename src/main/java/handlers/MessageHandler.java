package handlers;

import ru.selvotec.core_push_api.PushMessage;

/** One of the handlers that the push message dispatcher hands every message to. */
public interface MessageHandler {
    void handle(PushMessage message);
}
