package app.rejection;

import kg.q_2;

public final class IsLoadingProperty extends q_2 {
    /**
     * Names the isLoading field and its boolean getter signature.
     */
    public static final IsLoadingProperty IS_LOADING = new IsLoadingProperty(DocumentRejectionState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }


    /**
     * Receivers that are not a DocumentRejectionState throw ClassCastException.
     */
    public Object get(Object receiver) {
        return Boolean.valueOf(((DocumentRejectionState) receiver).isLoading);
    }
}
