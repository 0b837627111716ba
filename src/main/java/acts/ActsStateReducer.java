/*
 * Three shared reducers over ActsState, chosen by role number. Each reads the current state from a
 * SimpleContext and returns a copy changed only where its mask has clear bits.
 */
package acts;

import collections.CacheDefaults;

import app.context.SimpleContext;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import app.support.AppUtilsKt;

public final class ActsStateReducer extends Lambda implements UnaryFunction {
    public static final ActsStateReducer clearFilters = new ActsStateReducer(0);
    public static final ActsStateReducer finishLoading = new ActsStateReducer(2);
    public static final ActsStateReducer startLoading = new ActsStateReducer(1);
    public final int $r8$classId;

    public ActsStateReducer(int i5) {
        super(1);
        this.$r8$classId = i5;
    }

    public final ActsState reduce(SimpleContext simpleContext) {
        CacheDefaults cacheDefaults = CacheDefaults.INSTANCE;
        int i5 = this.$r8$classId;
        // Role 0 (clearFilters) uses mask 15, which keeps group, acts, page and lastPage and sets
        // all three loading flags to false.
        if (i5 == 0) {
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return ActsState.copy$default((ActsState) simpleContext.state, null, null, 0, false, false, false, 15);
        } else if (i5 != 1) {
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return ActsState.copy$default((ActsState) simpleContext.state, null, null, 0, false, false, false, 63);
        } else {
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            // Role 1 (startLoading) uses mask 57 (1+8+16+32), which replaces acts with
            // CacheDefaults.INSTANCE, clears page to null and sets isRefreshing to true, while
            // lastPage and the other flags stay.
            return ActsState.copy$default((ActsState) simpleContext.state, cacheDefaults, null, 0, false, false, true, 57);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return reduce((SimpleContext) obj);
    }
}
