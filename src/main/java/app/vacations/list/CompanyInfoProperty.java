/*
 * A shared property reference that reads companyInfo from a VacationsEffect, so callers can pick
 * out that one field of the effect by reference.
 */
package app.vacations.list;

import app.vacation.VacationsEffect;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoProperty extends PropertyReference1Impl {
    /**
     * The getter signature string is only metadata handed to the superclass; get below reads the
     * field directly.
     */
    public static final CompanyInfoProperty INSTANCE = new CompanyInfoProperty(VacationsEffect.class, "companyInfo",
            "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");

    @Override
    public final Object get(Object obj) {
        return ((VacationsEffect) obj).companyInfo;
    }

    public CompanyInfoProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
