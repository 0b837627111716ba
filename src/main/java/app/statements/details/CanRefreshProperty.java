/*
 * Kotlin property reference to StatementDetailsUiState.canRefresh, shared as one INSTANCE. get
 * casts its argument and reads the boolean field directly, so any other argument type throws
 * ClassCastException.
 */
package app.statements.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanRefreshProperty extends PropertyReference1Impl {
    public static final CanRefreshProperty INSTANCE = new CanRefreshProperty(StatementDetailsUiState.class, "canRefresh", "getCanRefresh()Z");

    @Override
    public final Object get(Object o) {
        return ((StatementDetailsUiState) o).canRefresh;
    }

    public CanRefreshProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
