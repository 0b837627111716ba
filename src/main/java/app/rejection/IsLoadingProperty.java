/*
 * Reflective property reference to DocumentRejectionState.isLoading, shared as IS_LOADING. get
 * reads the field and boxes it as a Boolean. Any receiver of another type makes the cast throw.
 */
package app.rejection;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty IS_LOADING = new IsLoadingProperty(DocumentRejectionState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }


    public Object get(Object receiver) {
        return Boolean.valueOf(((DocumentRejectionState) receiver).isLoading);
    }
}
