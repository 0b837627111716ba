/*
 * Stand-in for the RuStore push client's message (no registry serves the SDK): the push's data,
 * key to value, as the app's service reads it (ForegroundMessageSender).
 */
package dd;

import java.util.Map;

public final class RemoteMessage {
    public final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }
}
