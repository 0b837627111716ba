/*
 * Kotlin property reference to DocumentDetailsUiState.isRefreshing, shared through INSTANCE; get
 * reads that field from the given state and boxes it as a Boolean.
 */
package documentdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRefreshingProperty extends PropertyReference1Impl {
    public static final IsRefreshingProperty INSTANCE = new IsRefreshingProperty(DocumentDetailsUiState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DocumentDetailsUiState) obj).isRefreshing);
    }

    public IsRefreshingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
