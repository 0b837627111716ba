/*
 * Shared accessor that reads areActsEnabled from a DocumentTypesUiState, recording the owner
 * class, property name and getter signature.
 */
package documenttypes.ui;

import runtime.PropertyAccessor;

public final class AreActsEnabledProperty extends PropertyAccessor {
    public static final AreActsEnabledProperty areActsEnabled = new AreActsEnabledProperty(DocumentTypesUiState.class, "areActsEnabled", "getAreActsEnabled()Z");

    @Override
    public final Object get(Object o) {
        // The boolean field comes back boxed, and a non-DocumentTypesUiState argument fails the
        // cast.
        return ((DocumentTypesUiState) o).areActsEnabled;
    }

    public AreActsEnabledProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
