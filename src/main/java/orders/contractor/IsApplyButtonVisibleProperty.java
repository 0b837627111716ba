package orders.contractor;

public final class IsApplyButtonVisibleProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    /**
     * Property reference to DraveTorState.isApplyButtonVisible. get boxes the flag because
     * it returns Object.
     */
    public static final IsApplyButtonVisibleProperty INSTANCE = new IsApplyButtonVisibleProperty(DraveTorState.class, "isApplyButtonVisible", "isApplyButtonVisible()Z");

    public IsApplyButtonVisibleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // A ClassCastException is thrown if obj is not an DraveTorState.
        return Boolean.valueOf(((DraveTorState)obj).isApplyButtonVisible);
    }
}
