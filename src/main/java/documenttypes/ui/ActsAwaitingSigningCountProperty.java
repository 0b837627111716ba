/*
 * Shared accessor that reads actsAwaitingSigningCount from a DocumentTypesUiState.
 */
package documenttypes.ui;

import runtime.PropertyAccessor;

public final class ActsAwaitingSigningCountProperty extends PropertyAccessor {
    public static final ActsAwaitingSigningCountProperty actsAwaitingSigningCount = new ActsAwaitingSigningCountProperty(DocumentTypesUiState.class, "actsAwaitingSigningCount", "getActsAwaitingSigningCount()I");

    @Override
    public final Object get(Object o) {
        // The cast throws ClassCastException for any other argument type, and the int field comes
        // back boxed as an Integer.
        return ((DocumentTypesUiState) o).actsAwaitingSigningCount;
    }

    public ActsAwaitingSigningCountProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
