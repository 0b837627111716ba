/*
 * Reflective property reference to DocumentRejectionState.canReject, shared as CAN_REJECT. get
 * reads the field and boxes it as a Boolean. Any receiver of another type makes the cast throw.
 */
package app.rejection;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanRejectProperty extends PropertyReference1Impl {
    public static final CanRejectProperty CAN_REJECT = new CanRejectProperty(DocumentRejectionState.class, "canReject", "getCanReject()Z");

    public CanRejectProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }


    public Object get(Object receiver) {
        return Boolean.valueOf(((DocumentRejectionState) receiver).canReject);
    }
}
