/*
 * Lambda class whose index picks its behaviour. INSTANCE (0) and INSTANCE2 (1) are reducers over a
 * SimpleContext holding a HomeState. Each returns a copy made through HomeState.copy$default with
 * one field changed and the rest carried over. An index of 2 or more, which neither shared
 * instance has, turns a fragment into a FragmentHomeBinding.
 */
package app.home;

import androidx.fragment.app.f0_2;

import app.context.SimpleContext;
import app.support.AppUtilsKt;

import app.function.UnaryFunction;

import homeviews.FragmentHomeBinding;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.jvm.internal.Lambda;

public final class HomeReducerLambda extends Lambda implements UnaryFunction {
    public static final HomeReducerLambda INSTANCE = new HomeReducerLambda(0);
    public static final HomeReducerLambda INSTANCE2 = new HomeReducerLambda(1);
    public final int index;

    public HomeReducerLambda(int i) {
        super(1);
        this.index = i;
    }

    public final HomeState reduce(SimpleContext simpleContext) {
        switch (this.index) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Only isCompanyLoading is replaced (by false).
                return HomeState.copy$default((HomeState) simpleContext.state, null, null, null, false, 7);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Only loadingState is replaced (by LOADED).
                return HomeState.copy$default((HomeState) simpleContext.state, null, LoadingState.LOADED, null, false, 13);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                f0_2 f0Var = (f0_2) obj;
                AppUtilsKt.checkNotNullParameter(f0Var, "fragment");
                // The result of f0Var.V() is what FragmentHomeBinding.bind receives.
                return FragmentHomeBinding.bind(f0Var.V());
        }
    }
}
