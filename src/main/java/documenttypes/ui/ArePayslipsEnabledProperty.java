/*
 * Shared accessor that reads arePayslipsEnabled from a DocumentTypesUiState, recording the owner
 * class, property name and getter signature.
 */
package documenttypes.ui;

import runtime.PropertyAccessor;

public final class ArePayslipsEnabledProperty extends PropertyAccessor {
    public static final ArePayslipsEnabledProperty arePayslipsEnabled = new ArePayslipsEnabledProperty(DocumentTypesUiState.class, "arePayslipsEnabled", "getArePayslipsEnabled()Z");

    @Override
    public final Object get(Object o) {
        // The boolean field comes back boxed, and an argument of any other type fails the cast.
        return ((DocumentTypesUiState) o).arePayslipsEnabled;
    }

    public ArePayslipsEnabledProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
