/*
 * Shared Kotlin property reference to DocumentGroup's group string. Unlike the HomeState
 * references, get goes through the getGroup getter instead of reading a field.
 */
package app.valmelix;

import ru.selvotec.core.domain.entity.DocumentGroup;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DocumentGroupProperty extends PropertyReference1Impl {
    public static final DocumentGroupProperty INSTANCE = new DocumentGroupProperty(DocumentGroup.class, "group", "getGroup()Ljava/lang/String;");

    public DocumentGroupProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((DocumentGroup) obj).getGroup();
    }
}
