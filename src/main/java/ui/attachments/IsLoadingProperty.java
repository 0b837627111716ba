/*
 * Singleton Kotlin property reference to AttachmentsUiState.isLoading; get casts the receiver and
 * returns its flag boxed as a Boolean.
 */
package ui.attachments;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {

    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(AttachmentsUiState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((AttachmentsUiState) receiver).isLoading);
    }
}
