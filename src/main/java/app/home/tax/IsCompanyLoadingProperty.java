/*
 * Reflective property reference to HomeState.isCompanyLoading, shared through INSTANCE. get reads
 * the field directly and boxes it as a Boolean.
 */
package app.home.tax;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsCompanyLoadingProperty extends PropertyReference1Impl {

    public static final IsCompanyLoadingProperty INSTANCE = new IsCompanyLoadingProperty(HomeState.class, "isCompanyLoading", "isCompanyLoading()Z");

    public IsCompanyLoadingProperty(Class p0, String p1, String p2) {
        super(p0, p1, p2, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((HomeState) receiver).isCompanyLoading);
    }
}
