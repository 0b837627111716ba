/*
 * One lambda class serves three ValmeLixFragment callbacks, selected by the index passed in. Index
 * 0 submits a new item list to the adapter, and 1 shows a LoadingState in the UI. Any other index
 * takes a String and starts a SendTokenContinuation through CoroutineFlowUtils.collectFromSource
 * on the fragment's view model.
 */
package app.valmelix;

import android.widget.FrameLayout;

import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;

import kotlin.Unit;

import app.function.UnaryFunction;

import java.util.List;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment;

import kotlin.jvm.internal.Lambda;

import views.HiltViewModelFactory;

public final class ValmeLixLambda extends Lambda implements UnaryFunction {
    public final int index;
    public final ValmeLixFragment fragment;

    public ValmeLixLambda(ValmeLixFragment valmeLixFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = valmeLixFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        ValmeLixFragment valmeLixFragment = this.fragment;
        switch (index) {
            case 0:
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                valmeLixFragment.adapter.submitItems(list);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(loadingState, "it");
                KProperty[] propertyRefArr = ValmeLixFragment.delegatedProperties;
                // REFRESHING drives only the swipe spinner and LOADING drives only the progress
                // layout, so one call never shows both. Any other state, such as LOADED, hides
                // both.
                valmeLixFragment.getBinding().swipeRefresh.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout frameLayout = (FrameLayout) valmeLixFragment.getBinding().progressLayout.root;
                AppUtilsKt.requireNotNullNamed(frameLayout, "getRoot(...)");
                HiltViewModelFactory.setViewVisible(frameLayout, loadingState == LoadingState.LOADING);
                return unit;
            default:
                String str = (String) obj;
                AppUtilsKt.checkNotNullParameter(str, "it");
                // The view model is fetched on each call. Calling getClass() on it throws if it is
                // null before collectFromSource receives it together with true and the new
                // continuation.
                ValmeLixViewModel viewModel = valmeLixFragment.getViewModel();
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new SendTokenContinuation(str, null));
                return unit;
        }
    }
}
