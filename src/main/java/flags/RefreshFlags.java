package flags;

/**
 * Whether the documents' screens still wait for a sync: the document types' sync clears it
 * (SyncWaiter.wait(false)) and the identification base reads and clears it on start.
 */
public final class RefreshFlags {
    public static volatile boolean pending;

    private RefreshFlags() {
    }
}
