/*
 * Shared Kotlin property reference to HomeState.isCompanyLoading. get reads the primitive field
 * from the cast HomeState and boxes it with Boolean.valueOf.
 */
package app.home;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class HomeIsCompanyLoadingProperty extends PropertyReference1Impl {
    public static final HomeIsCompanyLoadingProperty INSTANCE = new HomeIsCompanyLoadingProperty(HomeState.class, "isCompanyLoading", "isCompanyLoading()Z");

    public HomeIsCompanyLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((HomeState) obj).isCompanyLoading);
    }
}
