/*
 * Gives read access to PayslipsUiState.isRefreshing through the shared REFRESHING property
 * reference, whose get boxes the flag as a Boolean; any other argument type fails the cast.
 */
package payslips;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRefreshingProperty extends PropertyReference1Impl {
    public static final IsRefreshingProperty REFRESHING;

    static {
        REFRESHING = new IsRefreshingProperty(PayslipsUiState.class, "isRefreshing", "isRefreshing()Z");
    }

    public IsRefreshingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PayslipsUiState) obj).isRefreshing);
    }
}
