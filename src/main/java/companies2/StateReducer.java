/*
 * Six shared reducers for the companies screen: each takes the reduce context, reads its current
 * CompaniesState from context.a and returns a copy with only loadingState changed. Indices 0, 1
 * and 3 give LOADING, 2 and 4 give LOADED, 5 gives REFRESHING; items and isCloseEnabled always
 * carry over.
 */
package companies2;


import androidx.fragment.app.f0_2;

import app.ui.binding.RecyclerScreenBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.jvm.internal.Intrinsics;

public final class StateReducer extends Lambda implements Function1 {
    public static final StateReducer reloadLoaded;
    public static final StateReducer restartLoading;
    public static final StateReducer retryLoading;
    public static final StateReducer showLoaded;
    public static final StateReducer showLoading;
    public static final StateReducer showRefreshing;
    /**
     * Picks the target state in reduce; in invoke, a value outside 0 to 5 selects the
     * fragment-binding branch instead.
     */
    public final int index;

    static {
        // The static names do not follow index order: restartLoading is 1 while showLoading is 0.
        restartLoading = new StateReducer(1);
        retryLoading = new StateReducer(3);
        reloadLoaded = new StateReducer(4);
        showLoading = new StateReducer(0);
        showLoaded = new StateReducer(2);
        showRefreshing = new StateReducer(5);
    }

    public StateReducer(int i) {
        super(1);
        this.index = i;
    }

    public final CompaniesState reduce(mk.a_2 context) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 3 keeps items and isCloseEnabled from the current state; the null list is
                // never read because bit 1 is set.
                return CompaniesState.copy$default((CompaniesState) context.a, null, LoadingState.LOADING, 3);
            case 1:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return CompaniesState.copy$default((CompaniesState) context.a, null, LoadingState.LOADING, 3);
            case 2:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return CompaniesState.copy$default((CompaniesState) context.a, null, LoadingState.LOADED, 3);
            case 3:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return CompaniesState.copy$default((CompaniesState) context.a, null, LoadingState.LOADING, 3);
            case 4:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return CompaniesState.copy$default((CompaniesState) context.a, null, LoadingState.LOADED, 3);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return CompaniesState.copy$default((CompaniesState) context.a, null, LoadingState.REFRESHING, 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Indices 0 to 5 all pass the argument, cast to mk.a_2, to reduce.
        switch (this.index) {
            case 0:
                return reduce((mk.a_2) obj);
            case 1:
                return reduce((mk.a_2) obj);
            case 2:
                return reduce((mk.a_2) obj);
            case 3:
                return reduce((mk.a_2) obj);
            case 4:
                return reduce((mk.a_2) obj);
            case 5:
                return reduce((mk.a_2) obj);
            default:
                // None of the six static instances reaches this branch; it binds a
                // RecyclerScreenBinding to whatever fragment.V() returns.
                f0_2 fragment = (f0_2) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                return RecyclerScreenBinding.bind(fragment.V());
        }
    }
}
