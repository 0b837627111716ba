/*
 * Property reference to the String getter group on ActGroup, shared as INSTANCE.
 */
package app.privito;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.core.domain.entity.ActGroup;

public final class GroupPropertyReference extends PropertyReference1Impl {
    public static final GroupPropertyReference INSTANCE = new GroupPropertyReference(ActGroup.class, "group", "getGroup()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        // Anything other than an ActGroup makes the cast throw ClassCastException.
        return ((ActGroup) obj).getGroup();
    }

    public GroupPropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
