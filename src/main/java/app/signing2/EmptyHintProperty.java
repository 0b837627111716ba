/*
 * Kotlin property reference to the empty-hint flag of DocumentsState, which lets generic code read
 * the field through KProperty; get boxes the boolean.
 */
package app.signing2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class EmptyHintProperty extends PropertyReference1Impl {
    public static final EmptyHintProperty INSTANCE = new EmptyHintProperty(DocumentsState.class, "shouldShowDocumentsEmptyHint", "getShouldShowDocumentsEmptyHint()Z");

    public EmptyHintProperty(Class type, String name, String signature) {
        super(type, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException for anything but a DocumentsState.
        return Boolean.valueOf(((DocumentsState) obj).shouldShowDocumentsEmptyHint);
    }
}
