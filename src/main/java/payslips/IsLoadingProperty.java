/*
 * Gives read access to PayslipsUiState.isLoading as a Kotlin property reference; the one shared
 * LOADING instance boxes the flag into a Boolean when get is called.
 */
package payslips;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty LOADING;

    static {
        LOADING = new IsLoadingProperty(PayslipsUiState.class, "isLoading", "isLoading()Z");
    }

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The cast is unchecked, so any argument other than a PayslipsUiState throws
        // ClassCastException.
        return Boolean.valueOf(((PayslipsUiState) obj).isLoading);
    }
}
