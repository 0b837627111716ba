/*
 * One-argument function whose kind picks its behaviour. Kinds 0 and 1 reduce a SimpleContext's
 * HomeState into a new HomeState. Any other kind binds FragmentHomeBinding to the result of V() on
 * a fragment argument. The two static instances cover only the reducing kinds.
 */
package app.home.tax;

import app.context.SimpleContext;
import ru.selvotec.feature_home.databinding.FragmentHomeBinding;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.jvm.internal.Intrinsics;

public final class StateReducer extends Lambda implements UnaryFunction {

    public static final StateReducer LOADED_REDUCER = new StateReducer(1);
    public static final StateReducer CLEAR_REDUCER = new StateReducer(0);
    public final int kind;


    public StateReducer(int kind) {
        super(1);
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                {
                    // A null argument passes the cast but fails the null check on the next line.
                    androidx.fragment.app.f0_2 fragment = (androidx.fragment.app.f0_2) obj;
                    Intrinsics.checkNotNullParameter(fragment, "fragment");
                    return FragmentHomeBinding.bind(fragment.V());
                }
        }
    }

    public final HomeState reduce(SimpleContext reduction) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(reduction, "$this$reduce");
                // Mask 7 keeps items, loadingState and companyInfo, so only isCompanyLoading
                // changes, to false.
                return HomeState.copy$default((HomeState) reduction.state, null, null, null, false, 7);
            default:
                Intrinsics.checkNotNullParameter(reduction, "$this$reduce");
                // Mask 13 keeps items, companyInfo and isCompanyLoading, and sets loadingState to
                // LOADED.
                return HomeState.copy$default((HomeState) reduction.state, null, LoadingState.LOADED, null, false, 13);
        }
    }
}
