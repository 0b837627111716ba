package androidx.datastore.preferences.protobuf;

/**
 * Unchecked exception for a value used before it was set: a message built without its required
 * fields, or a lateinit property read before it was initialized (given as the message).
 */
public final class t1_2 extends RuntimeException {
    public t1_2() {
        super("Message was missing required fields.");
    }

    public t1_2(String message) {
        super(message);
    }
}
