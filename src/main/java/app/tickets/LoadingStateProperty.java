/*
 * Kotlin property reference to TicketsUiState.loadingState, shared through INSTANCE. get casts its
 * argument to TicketsUiState and returns the LoadingState field.
 */
package app.tickets;

public final class LoadingStateProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(TicketsUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TicketsUiState) obj).loadingState;
    }
}
