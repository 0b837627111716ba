/*
 * One-argument callback bound to a CreateStatementFragment, whose job is picked by kind at
 * construction. Kinds 0 to 2 render one part of the UI state into the fragment: the adapter list,
 * the action button, or the loading views. Other kinds take a selected string and pass it to the
 * fragment's view model as an action through CoroutineFlowUtils.collectFromSource. Every path
 * returns Unit.
 */
package statements.creation.state;

import android.widget.FrameLayout;

import app.payment3.CoroutineFlowUtils;

import app.support.AppUtilsKt;

import app.ui.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;

import statements3.CreateStatementViewModel;
import statements.creation.viewmodel.SubmitCodeAction;
import statements.creation.viewmodel.SubmitIdAction;

public final class CodeSelectionHandler extends Lambda implements Function1 {

    /**
     * Fixed for the instance's life, so one handler always does the same job; a state of the wrong
     * type for its kind throws ClassCastException.
     */
    public final int kind;
    public final CreateStatementFragment fragment;

    /**
     * @param kind 0 - list items, 1 - action button state, 2 - loading state,
     *             3 - placeholder code, other - item id
     */
    public CodeSelectionHandler(CreateStatementFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onSelected(String value) {
        switch (kind) {
            case 3:
                {
                    AppUtilsKt.checkNotNullParameter(value, "code");
                    CreateStatementViewModel viewModel = fragment.getViewModel();
                    // getClass() dereferences the view model, so a null from getViewModel throws
                    // NullPointerException before any action is built.
                    viewModel.getClass();
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new SubmitCodeAction(value, null));
                    return;
                }
            default:
                {
                    AppUtilsKt.checkNotNullParameter(value, "id");
                    CreateStatementViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    // Unlike the code branch, SubmitIdAction also receives the view model itself.
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new SubmitIdAction(value, viewModel, null));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object state) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                List it = (List) state;
                AppUtilsKt.checkNotNullParameter(it, "it");
                // The whole item list is passed on each call.
                fragment.adapter.submitList(it);
                return unit;
            case 1:
                ControlState controlState = (ControlState) state;
                AppUtilsKt.checkNotNullParameter(controlState, "it");
                boolean loading = false;
                // Enabled unless DISABLED, spinning only for LOADING: LOADING gives enabled true
                // and loading true, ENABLED gives true and false, DISABLED gives false and false.
                boolean enabled = controlState != ControlState.DISABLED;
                fragment.getBinding().actionButton.setEnabled(enabled);
                if (controlState == ControlState.LOADING) {
                    loading = true;
                }
                fragment.getBinding().actionButton.setLoading(loading);
                break;
            case 2:
                LoadingState loadingState = (LoadingState) state;
                AppUtilsKt.checkNotNullParameter(loadingState, "it");
                FrameLayout root = fragment.getBinding().loadingLayout.getRoot();
                AppUtilsKt.requireNotNullNamed(root, "getRoot(...)");
                // LOADING shows the full-screen loading layout, REFRESHING shows only the
                // swipe-refresh spinner, and any other value such as LOADED hides both.
                ViewExtensionsKt.setVisible(root, loadingState == LoadingState.LOADING);
                fragment.getBinding().swipeRefresh.setRefreshing(loadingState == LoadingState.REFRESHING);
                break;
            case 3:
                // Kind 3 and all other kinds share onSelected, which switches on kind again to
                // choose the action.
                onSelected((String) state);
                break;
            default:
                onSelected((String) state);
        }
        return unit;
    }
}
