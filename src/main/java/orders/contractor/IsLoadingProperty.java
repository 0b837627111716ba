package orders.contractor;

public final class IsLoadingProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    /**
     * Property reference to DraveTorState.isLoading. get boxes the flag because it returns
     * Object.
     */
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(DraveTorState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DraveTorState)obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
