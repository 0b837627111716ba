/*
 * Wraps ActGroup's group getter as a property reference object. get casts its argument to ActGroup
 * and returns the group string, which DeepLinkHandler compares with a link's group parameter.
 */
package app.navigation;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.core.domain.entity.ActGroup;

public final class ActGroupGroupReference extends PropertyReference1Impl {
    public static final ActGroupGroupReference groupGetter = new ActGroupGroupReference(ActGroup.class, "group", "getGroup()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((ActGroup) obj).getGroup();
    }

    public ActGroupGroupReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
