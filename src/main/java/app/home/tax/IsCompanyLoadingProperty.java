package app.home.tax;

import app.runtime.PropertyReference;

public final class IsCompanyLoadingProperty extends PropertyReference {

    public static final IsCompanyLoadingProperty INSTANCE = new IsCompanyLoadingProperty(HomeState.class, "isCompanyLoading", "isCompanyLoading()Z");

    public IsCompanyLoadingProperty(Class p0, String p1, String p2) {
        super(p0, p1, p2);
    }

    @Override
    public final Object get(Object receiver) {
        // Boxes the primitive flag, because get has to return an Object.
        return Boolean.valueOf(((HomeState) receiver).isCompanyLoading);
    }
}
