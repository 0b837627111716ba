package push;

/** The push token source of a device without Google Play services: it has no token to give. */
public final class NoPushTokenSource implements PushTokenSource {
    public static final NoPushTokenSource INSTANCE = new NoPushTokenSource();

    private NoPushTokenSource() {
    }
}
