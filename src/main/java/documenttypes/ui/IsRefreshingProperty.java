/*
 * Shared accessor that reads isRefreshing from a DocumentTypesUiState; its getter signature uses
 * the is prefix rather than get.
 */
package documenttypes.ui;

import runtime.PropertyAccessor;

public final class IsRefreshingProperty extends PropertyAccessor {
    public static final IsRefreshingProperty isRefreshing = new IsRefreshingProperty(DocumentTypesUiState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public final Object get(Object o) {
        // The boolean comes back boxed as a Boolean.
        return ((DocumentTypesUiState) o).isRefreshing;
    }

    public IsRefreshingProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
