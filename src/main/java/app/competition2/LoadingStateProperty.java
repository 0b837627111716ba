/*
 * A Kotlin property reference to CompetitionContainerState.loadingState, shared through INSTANCE.
 * get casts its receiver, so any other type throws ClassCastException. The name and signature
 * passed in describe the getter for reflective use.
 */
package app.competition2;

public final class LoadingStateProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(CompetitionContainerState.class, "loadingState", "getLoadingState()Lru/selvotec/feature_competition/presentation/container/CompetitionContainerState$LoadingState;");

    @Override
    public Object get(Object receiver) {
        return ((CompetitionContainerState) receiver).loadingState;
    }

    public LoadingStateProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
