/*
 * Kotlin property reference that reads the loadingState of a DocumentsState; the signature string
 * is the JVM descriptor of the matching getter.
 */
package app.signing2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(DocumentsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class type, String name, String signature) {
        super(type, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Returns the stored instance; any argument that is not a DocumentsState throws
        // ClassCastException.
        return ((DocumentsState) obj).loadingState;
    }
}
