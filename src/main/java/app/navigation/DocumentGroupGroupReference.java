/*
 * Wraps DocumentGroup's group getter as a property reference object. get casts its argument to
 * DocumentGroup and returns the group string, which DeepLinkHandler matches against a link's group
 * parameter.
 */
package app.navigation;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.core.domain.entity.DocumentGroup;

public final class DocumentGroupGroupReference extends PropertyReference1Impl {
    public static final DocumentGroupGroupReference groupGetter = new DocumentGroupGroupReference(DocumentGroup.class, "group", "getGroup()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((DocumentGroup) obj).getGroup();
    }

    public DocumentGroupGroupReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
