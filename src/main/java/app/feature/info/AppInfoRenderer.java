/*
 * Applies one kind of value emitted for AppInfoFragment, chosen by kind. Kind 0 puts an item list
 * into the adapter. Kind 1 maps a LoadingState onto the progress container, the light progress
 * view and the swipe refresh layout. Kind 2 launches a HomeLoadState with a URL, and any other
 * kind launches an AddressLookupAction for a requisite id. The last two both go through
 * CoroutineFlowUtils.collectFromSource on the fragment's view model.
 */
package app.feature.info;

import android.widget.FrameLayout;

import kotlin.Unit;
import app.common.error.ErrorResult;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.payment3.CoroutineFlowUtils;
import kotlin.reflect.KProperty;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_app_info.presentation.AppInfoFragment;

import java.util.List;

public final class AppInfoRenderer extends Lambda implements UnaryFunction {
    public final int kind;
    public final AppInfoFragment fragment;

    public AppInfoRenderer(AppInfoFragment appInfoFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = appInfoFragment;
    }

    public final Object invoke(Object p1) {
        int kind = this.kind;
        Unit kindUnit = Unit.INSTANCE;
        AppInfoFragment fragment2 = this.fragment;
        switch (kind) {
            case 0: {
                List items = (List) p1;
                fragment2.adapter.setItems(items);
                return kindUnit;
            }
            case 1: {
                LoadingState loadingState = (LoadingState) p1;
                KProperty[] properties = AppInfoFragment.PROPERTIES;
                FrameLayout frameLayout = fragment2.getBinding12().errorStateBinding.progressContainer;
                // Only LOADING shows the full progress container; any other state hides it.
                ErrorResult.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                // Only REFRESHING keeps the spinner running, so a refresh that moves to any other
                // state stops it.
                fragment2.getBinding12().refreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout frameLayout2 = (FrameLayout) fragment2.getBinding12().emptyStateBinding.firstView;
                ErrorResult.setVisible(frameLayout2, loadingState == LoadingState.LIGHT_LOADING);
                // Pull to refresh is off only during LIGHT_LOADING; LOADING, for example, leaves
                // it enabled.
                fragment2.getBinding12().refreshLayout.setEnabled(loadingState == LoadingState.LIGHT_LOADING ? false : true);
                return kindUnit;
            }
            case 2: {
                String url = (String) p1;
                AppInfoViewModel viewModel = fragment2.getViewModel();
                // getClass throws NullPointerException at once if the view model is null.
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new HomeLoadState(url, null));
                return kindUnit;
            }
            default: {
                // p1 must be a Number; an Integer 7 becomes the id 7L.
                long requisiteId = ((Number) p1).longValue();
                AppInfoViewModel viewModel = fragment2.getViewModel();
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new AddressLookupAction(viewModel, requisiteId, null));
                return kindUnit;
            }
        }
    }
}
