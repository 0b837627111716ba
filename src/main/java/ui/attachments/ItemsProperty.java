/*
 * Singleton Kotlin property reference to AttachmentsUiState.items; get casts the receiver and
 * returns that same items list.
 */
package ui.attachments;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    public static final ItemsProperty INSTANCE = new ItemsProperty(AttachmentsUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AttachmentsUiState) receiver).items;
    }
}
