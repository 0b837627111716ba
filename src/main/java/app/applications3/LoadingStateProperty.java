/*
 * Kotlin property reference to ApplicationsState.loadingState, held as one shared instance whose
 * name and getter signature describe the property. get casts its argument to ApplicationsState and
 * returns that field directly.
 */
package app.applications3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {

    public static final LoadingStateProperty loadingStateProperty = new LoadingStateProperty(ApplicationsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((ApplicationsState) obj).loadingState;
    }

    public LoadingStateProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
