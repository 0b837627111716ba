/*
 * A Kotlin property reference to CompetitionContainerState.canRefresh, shared through INSTANCE.
 * get casts its receiver, so passing any other type throws ClassCastException.
 */
package app.competition2;

public final class CanRefreshProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final CanRefreshProperty INSTANCE = new CanRefreshProperty(CompetitionContainerState.class, "canRefresh", "getCanRefresh()Z");

    @Override
    public Object get(Object receiver) {
        return ((CompetitionContainerState) receiver).canRefresh;
    }

    public CanRefreshProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
