/*
 * Reflective property reference to LegalFormsState.isLoading, shared as one instance, whose get
 * boxes the flag into a Boolean.
 */
package app.legalform;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingProperty extends PropertyReference1Impl {
    public static final LoadingProperty isLoadingProperty = new LoadingProperty(LegalFormsState.class, "isLoading", "isLoading()Z");

    public LoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object receiver) {
        // Receivers other than LegalFormsState throw ClassCastException.
        return Boolean.valueOf(((LegalFormsState) receiver).isLoading);
    }
}
