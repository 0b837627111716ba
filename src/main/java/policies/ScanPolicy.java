package policies;

import ru.selvotec.core_notification.NotificationChannel;

/** Which notification channel a push message source posts in, by the channel's number (4: DEFAULT). */
public final class ScanPolicy {
    public final int kind;

    public ScanPolicy(int kind) {
        this.kind = kind;
    }

    public final NotificationChannel channel() {
        return NotificationChannel.values()[kind];
    }
}
