package app.signing2;

import kg.q_2;

public final class TitleProperty extends q_2 {
    public static final TitleProperty INSTANCE = new TitleProperty(DocumentsState.class, "title", "getTitle()I");

    public TitleProperty(Class type, String name, String signature) {
        super(type, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        // The int title is boxed to Integer to fit the Object return type.
        return Integer.valueOf(((DocumentsState) obj).title);
    }
}
