/*
 * Kotlin property reference to DocumentDetailsUiState.isRejectButtonVisible, shared through a
 * single INSTANCE; get casts its argument to the state, reads that field and boxes it as a
 * Boolean.
 */
package documentdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRejectButtonVisibleProperty extends PropertyReference1Impl {
    public static final IsRejectButtonVisibleProperty INSTANCE = new IsRejectButtonVisibleProperty(DocumentDetailsUiState.class, "isRejectButtonVisible", "isRejectButtonVisible()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DocumentDetailsUiState) obj).isRejectButtonVisible);
    }

    public IsRejectButtonVisibleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
