package statements.ui;

import kg.q_2;

/**
 * Property reference to StatementsUiState.areStatementsEmpty. The primitive field is boxed to
 * Boolean, matching the Z descriptor.
 */
public final class AreStatementsEmptyReference extends q_2 {
    public static final AreStatementsEmptyReference INSTANCE = new AreStatementsEmptyReference(StatementsUiState.class, "areStatementsEmpty", "getAreStatementsEmpty()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((StatementsUiState) obj).areStatementsEmpty);
    }

    public AreStatementsEmptyReference(Class clazz, String name, String signature) {
        super(clazz, name, signature);
    }
}
