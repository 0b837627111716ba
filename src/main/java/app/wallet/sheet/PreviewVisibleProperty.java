/*
 * A singleton Kotlin property reference for VerificationState.isPreviewVisible; get reads the
 * previewVisible field of the passed state and returns it boxed.
 */
package app.wallet.sheet;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PreviewVisibleProperty extends PropertyReference1Impl {
    public static final PreviewVisibleProperty INSTANCE = new PreviewVisibleProperty(VerificationState.class, "isPreviewVisible", "isPreviewVisible()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((VerificationState) obj).previewVisible);
    }

    public PreviewVisibleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
