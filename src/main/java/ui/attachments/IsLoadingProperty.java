package ui.attachments;

import lambda.PropertyReference;

/**
 * Property reference to AttachmentsUiState.isLoading; get boxes the boolean because callers
 * receive an Object.
 */
public final class IsLoadingProperty extends PropertyReference {

    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(AttachmentsUiState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((AttachmentsUiState) receiver).isLoading);
    }
}
