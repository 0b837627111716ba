package signatures;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;

/** The key that a signature provider is matched by in the server's answer: its string value. */
public final class SignatureProviderMapping extends PropertyReference1Impl {
    public static final PropertyReference1Impl providerIdMapper =
            new SignatureProviderMapping(SignatureProviderId.class, "value", "getValue()Ljava/lang/String;");

    public SignatureProviderMapping(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((SignatureProviderId) receiver).getValue();
    }
}
