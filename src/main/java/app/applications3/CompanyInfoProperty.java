/*
 * Kotlin property reference to ApplicationsState.companyInfo. The shared instance carries the
 * property name and the getter signature, and get reads the field from a state object, throwing
 * ClassCastException for any other type.
 */
package app.applications3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {

    public static final CompanyInfoProperty companyInfoProperty = new CompanyInfoProperty(ApplicationsState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");

    @Override
    public final Object get(Object obj) {
        return ((ApplicationsState) obj).companyInfo;
    }

    public CompanyInfoProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
