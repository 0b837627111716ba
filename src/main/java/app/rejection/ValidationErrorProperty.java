/*
 * Reflective property reference to DocumentRejectionState.validationError, shared as
 * VALIDATION_ERROR. get returns the stored StringResource unchanged. Any receiver that is not a
 * DocumentRejectionState makes the cast throw.
 */
package app.rejection;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValidationErrorProperty extends PropertyReference1Impl {
    public static final ValidationErrorProperty VALIDATION_ERROR = new ValidationErrorProperty(DocumentRejectionState.class, "validationError",
            "getValidationError()Lru/selvotec/core_utils/StringResource;");

    public ValidationErrorProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }


    public Object get(Object receiver) {
        return ((DocumentRejectionState) receiver).validationError;
    }
}
