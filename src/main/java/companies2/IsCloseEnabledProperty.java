/*
 * Property reference to CompaniesState.isCloseEnabled; get reads the field of the given state
 * directly and boxes it as a Boolean, throwing ClassCastException for another type.
 */
package companies2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsCloseEnabledProperty extends PropertyReference1Impl {
    public static final IsCloseEnabledProperty isCloseEnabledProperty = new IsCloseEnabledProperty(CompaniesState.class, "isCloseEnabled", "isCloseEnabled()Z");

    public IsCloseEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((CompaniesState) obj).isCloseEnabled);
    }
}
