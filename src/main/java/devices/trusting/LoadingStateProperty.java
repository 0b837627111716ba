/*
 * A Kotlin property reference to DeviceTrustingState.loadingState; get casts its argument to
 * DeviceTrustingState and returns the field, throwing ClassCastException for other types.
 */
package devices.trusting;

public final  class LoadingStateProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final  LoadingStateProperty LOADING_STATE= new LoadingStateProperty(DeviceTrustingState.class, "loadingState", "getLoadingState()Lru/selvotec/feature_devices_impl/presentation/trusting/LoadingState;");

    @Override
    public final java.lang.Object get(java.lang.Object obj) {
        return ((DeviceTrustingState) obj).loadingState;
    }

    public LoadingStateProperty(Class owner, java.lang.String name, java.lang.String signature) {
        super(owner, name, signature, 0);
    }
}
