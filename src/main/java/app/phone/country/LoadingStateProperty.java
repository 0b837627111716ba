/*
 * Singleton property accessor that reads the loadingState field of a
 * PhoneNumberCountrySearchState. The constructor passes the owning class, the property name and
 * its JVM getter signature to PropertyAccessor.
 */
package app.phone.country;

import app.reflect.PropertyAccessor;

public final class LoadingStateProperty extends PropertyAccessor {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(PhoneNumberCountrySearchState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override // app.reflect.PropertyAccessor
    public final Object get(Object obj) {
        return ((PhoneNumberCountrySearchState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
