/*
 * Reflective property reference to HomeState.companyInfo, shared through INSTANCE. get skips
 * reflection and reads the field directly from the receiver after casting it to HomeState.
 */
package app.home.tax;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {

    public static final CompanyInfoProperty INSTANCE = new CompanyInfoProperty(HomeState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");

    public CompanyInfoProperty(Class p0, String p1, String p2) {
        super(p0, p1, p2, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((HomeState) receiver).companyInfo;
    }
}
