/*
 * Reflective read-only handle for the companyInfo field of OrdersState, shared through INSTANCE.
 */
package app.hilt2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {

    public static final CompanyInfoProperty INSTANCE = new CompanyInfoProperty(OrdersState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");

    @Override
    public final Object get(Object object) {
        // Reads the field directly; an argument that is not an OrdersState makes the cast throw.
        return ((OrdersState) object).companyInfo;
    }

    public CompanyInfoProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
