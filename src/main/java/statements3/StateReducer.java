/*
 * Provides four shared reducers that flip the form's progress flags through copy$default, leaving
 * template, values, workplace and canCreateStatement as they are. kind picks the branch, and any
 * kind outside 0 to 2 behaves as START_REFRESHING.
 */
package statements3;

import app.support.AppUtilsKt;

import app.context.SimpleContext;
import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class StateReducer extends Lambda implements UnaryFunction {
    public static final StateReducer STOP_LOADING = new StateReducer(0);
    public static final StateReducer START_CREATING = new StateReducer(1);
    public static final StateReducer STOP_CREATING = new StateReducer(2);
    public static final StateReducer START_REFRESHING = new StateReducer(3);

    public final int kind;

    public StateReducer(int i) {
        super(1);
        this.kind = i;
    }

    public final CreateStatementState reduceState(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                SimpleContext reduce = simpleContext;
                AppUtilsKt.checkNotNullParameter(reduce, "$this$reduce");
                // Mask 31 keeps the first five fields, so isRefreshing and isFirstLoading both
                // become false.
                return CreateStatementState.copy$default((CreateStatementState) reduce.state, null, null, false, null, false, false, false, 31);
            case 1:
                SimpleContext reduce2 = simpleContext;
                AppUtilsKt.checkNotNullParameter(reduce2, "$this$reduce");
                // Mask 111 leaves only bit 16 clear, so isStatementCreating takes true.
                return CreateStatementState.copy$default((CreateStatementState) reduce2.state, null, null, false, null, true, false, false, 111);
            case 2:
                SimpleContext reduce3 = simpleContext;
                AppUtilsKt.checkNotNullParameter(reduce3, "$this$reduce");
                // Same mask as START_CREATING but with false, so only isStatementCreating is
                // reset.
                return CreateStatementState.copy$default((CreateStatementState) reduce3.state, null, null, false, null, false, false, false, 111);
            default:
                SimpleContext reduce4 = simpleContext;
                AppUtilsKt.checkNotNullParameter(reduce4, "$this$reduce");
                // Mask 95 leaves only bit 32 clear, so isRefreshing takes true.
                return CreateStatementState.copy$default((CreateStatementState) reduce4.state, null, null, false, null, false, true, false, 95);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return reduceState((SimpleContext) obj);
    }
}
