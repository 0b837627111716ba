package app.wallet.sheet;

import functions.PropertyGetter;

/**
 * Property getter that exposes VerificationState.previewVisible as a boxed Boolean, through one
 * shared INSTANCE.
 */
public final class PreviewVisibleProperty extends PropertyGetter {
    public static final PreviewVisibleProperty INSTANCE = new PreviewVisibleProperty(VerificationState.class, "isPreviewVisible", "isPreviewVisible()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((VerificationState) obj).previewVisible);
    }

    public PreviewVisibleProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
