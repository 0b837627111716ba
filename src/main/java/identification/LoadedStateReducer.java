/*
 * Reducer that takes a SimpleContext, reads its SearchState and returns a copy built by copyWith
 * with CacheDefaults.INSTANCE and LoadingState.LOADED. The context passed in is not changed.
 */
package identification;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.lambda.AbstractLambda;
import app.support.AppUtilsKt;
import cache.CacheDefaults;
import ru.selvotec.core.presentation.model.LoadingState;
import search.SearchState;

public final class LoadedStateReducer extends AbstractLambda implements UnaryFunction {
    /**
     * Shared instance that holds no state, so one object serves every call.
     */
    public static final LoadedStateReducer loadedReducer = new LoadedStateReducer(1);

    @Override
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
        SearchState searchState = (SearchState) simpleContext.state;
        return SearchState.copyWith(searchState, CacheDefaults.INSTANCE, null, LoadingState.LOADED, 2);
    }

    public LoadedStateReducer(int i3) {
        super(i3);
    }
}
