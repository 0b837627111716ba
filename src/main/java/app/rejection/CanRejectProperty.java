package app.rejection;

import kg.q_2;

public final class CanRejectProperty extends q_2 {
    /**
     * Names the canReject field and its boolean getter signature.
     */
    public static final CanRejectProperty CAN_REJECT = new CanRejectProperty(DocumentRejectionState.class, "canReject", "getCanReject()Z");

    public CanRejectProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }


    /**
     * Receivers that are not a DocumentRejectionState throw ClassCastException.
     */
    public Object get(Object receiver) {
        return Boolean.valueOf(((DocumentRejectionState) receiver).canReject);
    }
}
