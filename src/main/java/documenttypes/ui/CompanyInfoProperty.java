/*
 * Shared accessor that reads companyInfo from a DocumentTypesUiState, recording the owner class,
 * property name and getter signature.
 */
package documenttypes.ui;

import runtime.PropertyAccessor;

public final class CompanyInfoProperty extends PropertyAccessor {
    public static final CompanyInfoProperty companyInfo = new CompanyInfoProperty(DocumentTypesUiState.class, "companyInfo", "getCompanyInfo()Lru/selvotec/core/presentation/CompanyInfo;");

    @Override
    public final Object get(Object o) {
        // The DocumentTypesUiState constructor has already rejected a null companyInfo, so this
        // returns a non-null value.
        return ((DocumentTypesUiState) o).companyInfo;
    }

    public CompanyInfoProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
