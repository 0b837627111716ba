/*
 * Shared Kotlin property reference to HomeState.companyInfo. get casts its argument to HomeState
 * and reads the field directly, so any other argument type throws ClassCastException.
 */
package app.home;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class HomeCompanyInfoProperty extends PropertyReference1Impl {
    public static final HomeCompanyInfoProperty INSTANCE = new HomeCompanyInfoProperty(HomeState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");

    public HomeCompanyInfoProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((HomeState) obj).companyInfo;
    }
}
