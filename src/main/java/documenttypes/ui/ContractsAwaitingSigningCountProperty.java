/*
 * Shared accessor that reads contractsAwaitingSigningCount from a DocumentTypesUiState, recording
 * the owner class, property name and getter signature.
 */
package documenttypes.ui;

import runtime.PropertyAccessor;

public final class ContractsAwaitingSigningCountProperty extends PropertyAccessor {
    public static final ContractsAwaitingSigningCountProperty contractsAwaitingSigningCount = new ContractsAwaitingSigningCountProperty(DocumentTypesUiState.class, "contractsAwaitingSigningCount", "getContractsAwaitingSigningCount()I");

    @Override
    public final Object get(Object o) {
        // The int field comes back boxed as an Integer, and an argument of any other type fails
        // the cast.
        return ((DocumentTypesUiState) o).contractsAwaitingSigningCount;
    }

    public ContractsAwaitingSigningCountProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
