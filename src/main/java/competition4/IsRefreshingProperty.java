package competition4;

import kg.q_2;

/**
 * Property reference for CompetitionState.isRefreshing. get reads the field directly.
 */
public final class IsRefreshingProperty extends q_2 {

    public static final IsRefreshingProperty IS_REFRESHING = new IsRefreshingProperty(CompetitionState.class, "isRefreshing", "isRefreshing()Z");

    public IsRefreshingProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((CompetitionState) receiver).isRefreshing;
    }
}
