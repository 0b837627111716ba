/*
 * Property reference to the value of CompanyType, shared through one static instance.
 */
package companies;

import kotlin.jvm.internal.PropertyReference1Impl;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType;

public final class CompanyTypeValueReference extends PropertyReference1Impl {
    public static final CompanyTypeValueReference valueProperty = new CompanyTypeValueReference(CompanyType.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public Object get(Object receiver) {
        // Reads through getValue, not a field. A receiver of another type fails the cast.
        return ((CompanyType) receiver).getValue();
    }

    public CompanyTypeValueReference(Class receiverClass, String name, String signature) {
        super(receiverClass, name, signature, 0);
    }
}
