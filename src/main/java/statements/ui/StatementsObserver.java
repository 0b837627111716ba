/*
 * Renders parts of the statements screen state, and item clicks, into StatementsFragment. Each
 * instance is a one-argument Kotlin function fixed to one case. Case 0 binds a CompanyInfo to the
 * toolbar helper, 1 hands a list to the adapter, and 2 maps a LoadingState onto the progress
 * overlay and the swipe-to-refresh spinner. Case 3 toggles the empty-list text, and any other
 * number treats the argument as a clicked StatementItem. Every case returns Unit.
 */
package statements.ui;


import android.widget.FrameLayout;
import android.widget.TextView;

import app.company.toolbar.TaggedHolder;
import app.company.model.CompanyInfo;
import app.payment3.CoroutineFlowUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;

import statements.StatementsViewModel;
import statements.list.StatementItem;

import views.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class StatementsObserver extends Lambda implements Function1 {
    // Selects which part of the UI state this observer renders
    public final int caseIndex;
    public final StatementsFragment fragment;

    public StatementsObserver(StatementsFragment statementsFragment, int i) {
        // Arity 1: the function takes exactly one argument, whose type depends on caseIndex.
        super(1);
        this.caseIndex = i;
        this.fragment = statementsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        switch (this.caseIndex) {
            case 0: {
                CompanyInfo it = (CompanyInfo) obj;
                // Cases 0, 1, 2 and the default reject a null argument before any view is touched;
                // case 3 has no such check.
                Intrinsics.checkNotNullParameter(it, "it");
                TaggedHolder taggedHolder = this.fragment.companyToolbarHelper;
                // companyToolbarHelper is assigned later. If it was never set, the Kotlin
                // uninitialized-property exception names it instead of failing with a plain
                // NullPointerException.
                if (taggedHolder != null) {
                    taggedHolder.bindCompanyInfo(it);
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("companyToolbarHelper");
                    throw null;
                }
            }
            case 1: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The observer passes the received list object itself to the adapter and does not
                // copy it.
                this.fragment.getAdapter().setItems(list);
                return unit;
            }
            case 2: {
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] delegatedProperties = StatementsFragment.delegatedProperties;
                StatementsFragment statementsFragment2 = this.fragment;
                FrameLayout frameLayout = statementsFragment2.getViewBinding().progress.vgProgress;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // Only LOADING shows the full overlay, and only REFRESHING turns on the swipe
                // spinner, so the two never show together. LOADED hides both. For example,
                // REFRESHING leaves the overlay hidden and the spinner on.
                ViewExtensions.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                if (loadingState != LoadingState.REFRESHING) {
                    z = false;
                }
                statementsFragment2.getViewBinding().swipeRefreshLayout.setRefreshing(z);
                return unit;
            }
            case 3: {
                boolean booleanValue = (Boolean) obj;
                KProperty[] delegatedProperties = StatementsFragment.delegatedProperties;
                TextView textView = this.fragment.getViewBinding().tvStatementsEmpty;
                Intrinsics.checkNotNullExpressionValue(textView, "tvStatementsEmpty");
                // Visibility follows the flag directly: true shows the empty-list text and false
                // hides it.
                ViewExtensions.setVisible(textView, booleanValue);
                return unit;
            }
            default: {
                StatementItem item = (StatementItem) obj;
                // The item's id is the only field this case reads.
                Intrinsics.checkNotNullParameter(item, "it");
                StatementsViewModel viewModel = this.fragment.getViewModel();
                // A click renders nothing here. The view model opens the item's statement.
                viewModel.openStatement(item.getId());
                return unit;
            }
        }
    }
}
