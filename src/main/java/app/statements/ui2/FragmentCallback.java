/*
 * Callback bound to an ApprovableStatementsFragment whose behaviour is picked by a fixed index:
 * push a list of rows into the adapter, mirror a LoadingState onto the empty text, progress
 * overlay and swipe-refresh indicator, or send a tapped statement to the view model.
 */
package app.statements.ui2;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.function.UnaryFunction;
import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;

import cydabex.viewmodel.ApprovableStatementsViewModel;
import cydabex.viewmodel.StatementTapAction;

import statements.list.StatementItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;

import kotlin.Unit;

import views.ViewVisibility;

public final class FragmentCallback extends Lambda implements UnaryFunction {
    /**
     * Chooses the branch in invoke: 0 for item lists, 1 for loading states, any other value for
     * statement taps.
     */
    public final int index;
    public final ApprovableStatementsFragment fragment;


    public FragmentCallback(ApprovableStatementsFragment fragment, int i) {
        // Declares a one-argument function.
        super(1);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ApprovableStatementsFragment approvableStatementsFragment = this.fragment;
        switch (this.index) {
            case 0:
                // The argument type must match the index; a mismatch fails on the cast.
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                approvableStatementsFragment.adapter.setItems(list);
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(loadingState, "it");
                KProperty[] properties = ApprovableStatementsFragment.delegatedProperties;
                AppCompatTextView appCompatTextView = approvableStatementsFragment.getViewBinding5().emptyText;
                AppUtilsKt.requireNotNullNamed(appCompatTextView, "tvEmpty");
                // Empty text shows only for EMPTY, the progress overlay only for LOADING and the
                // refresh spinner only for REFRESHING, so LOADED hides all three.
                ViewVisibility.setVisible(appCompatTextView, loadingState == LoadingState.EMPTY);
                FrameLayout frameLayout = approvableStatementsFragment.getViewBinding5().progressBinding.rootView;
                AppUtilsKt.requireNotNullNamed(frameLayout, "getRoot(...)");
                ViewVisibility.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                approvableStatementsFragment.getViewBinding5().swipeRefresh.setRefreshing(loadingState == LoadingState.REFRESHING);
                return unit;
            default:
                StatementItem statementItem = (StatementItem) obj;
                AppUtilsKt.checkNotNullParameter(statementItem, "it");
                ApprovableStatementsViewModel viewModel = approvableStatementsFragment.getViewModel();
                // Wraps the tapped item in a StatementTapAction and starts it through
                // CoroutineFlowUtils.launch on the fragment's view model.
                CoroutineFlowUtils.launch(viewModel, false, new StatementTapAction(statementItem, null));
                return unit;
        }
    }
}
