/*
 * Singleton property accessor that reads the items field of a PhoneNumberCountrySearchState, built
 * with the owning class, the property name and its JVM getter signature.
 */
package app.phone.country;

import app.reflect.PropertyAccessor;

public final class ItemsProperty extends PropertyAccessor {
    public static final ItemsProperty INSTANCE = new ItemsProperty(PhoneNumberCountrySearchState.class, "items", "getItems()Ljava/util/List;");

    @Override // app.reflect.PropertyAccessor
    public final Object get(Object obj) {
        return ((PhoneNumberCountrySearchState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
