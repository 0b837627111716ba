package app.messaging;

// Stand-in for the messaging SDK's app object: one per process, with its options.
public final class MessagingApp {
    private static MessagingApp instance;

    public final Options options = new Options(null);

    public static synchronized MessagingApp getInstance() {
        if (instance == null) {
            instance = new MessagingApp();
        }
        return instance;
    }

    // The stand-in app is never deleted, so it is always active.
    public void ensureActive() {
    }

    public static final class Options {
        public final String appIdentifier;

        public Options(String appIdentifier) {
            this.appIdentifier = appIdentifier;
        }
    }
}
