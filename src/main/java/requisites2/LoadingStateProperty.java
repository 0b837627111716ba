/*
 * Singleton Kotlin property reference that reads loadingState from a RequisitesState passed as
 * Object, matching the LoadingState return type named in its getter signature.
 */
package requisites2;

import kotlin.jvm.internal.PropertyReference1Impl;

// Property reference to RequisitesState.loadingState.
public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(RequisitesState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((RequisitesState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
