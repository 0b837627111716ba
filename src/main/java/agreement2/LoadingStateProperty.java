package agreement2;

import runtime.PropertyReference;

/**
 * Property reference to AgreementSigningState.loadingState. get casts its argument, so any other
 * receiver type throws ClassCastException.
 */
public final class LoadingStateProperty extends PropertyReference {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(AgreementSigningState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        return ((AgreementSigningState) obj).loadingState;
    }
}
