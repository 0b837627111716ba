package androidx.fragment.app;

/**
 * Unchecked exception that serves two roles, picked by classId: 7 wraps a RemoteException of a
 * remote call (the cause), 14 marks a when-branch that no case matched.
 */
public final class c0_2 extends RuntimeException {
    public final int $r8$classId;

    public c0_2(int classId, int unused) {
        this.$r8$classId = classId;
    }

    public c0_2(int classId, Throwable cause) {
        super(cause);
        this.$r8$classId = classId;
    }
}
