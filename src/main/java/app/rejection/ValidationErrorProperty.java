package app.rejection;

import kg.q_2;

public final class ValidationErrorProperty extends q_2 {
    /**
     * Names validationError; the signature string gives a getter returning StringResource.
     */
    public static final ValidationErrorProperty VALIDATION_ERROR = new ValidationErrorProperty(DocumentRejectionState.class, "validationError",
            "getValidationError()Lru/selvotec/core_utils/StringResource;");

    public ValidationErrorProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }


    /**
     * Returns the field unboxed; receivers of another type throw ClassCastException.
     */
    public Object get(Object receiver) {
        return ((DocumentRejectionState) receiver).validationError;
    }
}
