/*
 * A Kotlin property reference to StatementsUiState.areStatementsEmpty, shared through its single
 * INSTANCE. Its get casts the argument to StatementsUiState and boxes the flag, so a receiver of
 * any other type throws ClassCastException.
 */
package statements.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AreStatementsEmptyReference extends PropertyReference1Impl {
    public static final AreStatementsEmptyReference INSTANCE = new AreStatementsEmptyReference(StatementsUiState.class, "areStatementsEmpty", "getAreStatementsEmpty()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((StatementsUiState) obj).areStatementsEmpty);
    }

    public AreStatementsEmptyReference(Class clazz, String name, String signature) {
        super(clazz, name, signature, 0);
    }
}
