/*
 * Kotlin property reference to CompetitionState.isRefreshing, held in the single IS_REFRESHING
 * instance. get reads the boolean field and returns it boxed.
 */
package competition4;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRefreshingProperty extends PropertyReference1Impl {

    public static final IsRefreshingProperty IS_REFRESHING = new IsRefreshingProperty(CompetitionState.class, "isRefreshing", "isRefreshing()Z");

    public IsRefreshingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((CompetitionState) receiver).isRefreshing;
    }
}
