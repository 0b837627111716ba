/*
 * Kotlin property reference for the title of a DocumentsState; reading it boxes the int into an
 * Integer.
 */
package app.signing2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TitleProperty extends PropertyReference1Impl {
    public static final TitleProperty INSTANCE = new TitleProperty(DocumentsState.class, "title", "getTitle()I");

    public TitleProperty(Class type, String name, String signature) {
        super(type, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((DocumentsState) obj).title);
    }
}
