/*
 * Reacts to values pushed to the templates fragment, with one of three behaviours picked by the id
 * given at construction: 0 replaces the adapter's items, 1 updates the empty, progress and refresh
 * indicators from a LoadingState, and any other id forwards a tapped template to the view model.
 * Every branch rejects a null argument and returns Unit.
 */
package braronex;

import app.support.AppUtilsKt;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import app.payment3.CoroutineFlowUtils;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;

import templateitems.TemplateItem;

import app.statements.templates.StatementTemplatesViewModel;
import app.statements.templates.TemplateSelector;

import views.ViewExtensions;

import kotlin.Unit;

public final class StatementTemplatesEventHandler extends Lambda implements UnaryFunction {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ StatementTemplatesFragment fragment;

    public /* synthetic */ StatementTemplatesEventHandler(StatementTemplatesFragment statementTemplatesFragment, int i) {
        super(1);
        this.$r8$classId = i;
        this.fragment = statementTemplatesFragment;
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        // The id is fixed per instance, so one instance always runs the same branch; an argument
        // of the wrong type for that branch throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                this.fragment.adapter.setItems(list);
                break;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(loadingState, "it");
                KProperty[] refArr = StatementTemplatesFragment.delegatedProperties;
                AppCompatTextView appCompatTextView = this.fragment.getViewBinding().emptyText;
                AppUtilsKt.requireNotNullNamed(appCompatTextView, "tvEmpty");
                // The three indicators are set independently: EMPTY shows only the empty text,
                // LOADING only the progress overlay, REFRESHING only the swipe spinner, and any
                // other state, such as LOADED, hides all three.
                ViewExtensions.setVisible(appCompatTextView, loadingState == LoadingState.EMPTY);
                FrameLayout frameLayout = this.fragment.getViewBinding().progressBinding.rootView;
                AppUtilsKt.requireNotNullNamed(frameLayout, "getRoot(...)");
                ViewExtensions.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                this.fragment.getViewBinding().swipeRefresh.setRefreshing(loadingState == LoadingState.REFRESHING);
                break;
            default:
                TemplateItem templateItem = (TemplateItem) obj;
                AppUtilsKt.checkNotNullParameter(templateItem, "it");
                StatementTemplatesViewModel viewModel = this.fragment.getViewModel();
                String str = templateItem.id;
                viewModel.getClass();
                AppUtilsKt.checkNotNullParameter(str, "templateId");
                // The template id is wrapped in a TemplateSelector and run through
                // collectFromSource on the view model, with true as the second argument.
                CoroutineFlowUtils.collectFromSource(viewModel, true, new TemplateSelector(str, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
