package app.signing2;

import kg.q_2;

public final class EmptyHintProperty extends q_2 {
    /**
     * Property reference for DocumentsState.shouldShowDocumentsEmptyHint.
     */
    public static final EmptyHintProperty INSTANCE = new EmptyHintProperty(DocumentsState.class, "shouldShowDocumentsEmptyHint", "getShouldShowDocumentsEmptyHint()Z");

    public EmptyHintProperty(Class type, String name, String signature) {
        super(type, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        // The primitive field is boxed so it can be returned as Object.
        return Boolean.valueOf(((DocumentsState) obj).shouldShowDocumentsEmptyHint);
    }
}
