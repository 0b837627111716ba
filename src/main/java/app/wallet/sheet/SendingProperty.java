/*
 * A singleton Kotlin property reference for VerificationState.isSending; get reads the sending
 * field of the passed state and returns it boxed.
 */
package app.wallet.sheet;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SendingProperty extends PropertyReference1Impl {
    public static final SendingProperty INSTANCE = new SendingProperty(VerificationState.class, "isSending", "isSending()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((VerificationState) obj).sending);
    }

    public SendingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
