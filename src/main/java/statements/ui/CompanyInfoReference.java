/*
 * A Kotlin property reference to StatementsUiState.companyInfo, shared through its single
 * INSTANCE. Its get casts the receiver to StatementsUiState and returns the field unchanged, so
 * other types throw ClassCastException.
 */
package statements.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CompanyInfoReference extends PropertyReference1Impl {
    public static final CompanyInfoReference INSTANCE = new CompanyInfoReference(StatementsUiState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");

    @Override
    public final Object get(Object obj) {
        return ((StatementsUiState) obj).companyInfo;
    }

    public CompanyInfoReference(Class clazz, String name, String signature) {
        super(clazz, name, signature, 0);
    }
}
