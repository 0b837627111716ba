/*
 * One-argument callback bound to RequisitesFragment, where kind picks what it does with the value.
 * Kind 0 submits a list to the adapter, and kind 1 maps a LoadingState onto the progress overlay
 * and the swipe indicator. Kinds 2 and 3 toggle the create button and the empty-list text. Kind 4
 * and any other value treat the argument as a requisite id. invoke unboxes the argument and hands
 * the last two groups to applyVisibility and onRequisiteClicked, which branch on kind again.
 */
package requisites2;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.function.UnaryFunction;
import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.IndexedCallback;
import java.util.List;
import jvmsupport.ArityLambda;
import reflect.PropertyInfo;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import kotlin.Unit;
import viewkit.ViewVisibility;

public final class RequisitesFragmentCallback extends ArityLambda implements UnaryFunction {
    // Selects which of the fragment's callbacks this instance performs.
    public final int kind;
    public final RequisitesFragment fragment;

    public RequisitesFragmentCallback(RequisitesFragment requisitesFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = requisitesFragment;
    }

    /**
     * Kind 4 launches RequisiteInfoEmitter for the clicked id. Every other kind that reaches here
     * launches ShowRequisiteMenu, so the kind chosen at construction alone separates a plain click
     * from a menu request.
     */
    public final void onRequisiteClicked(long j) {
        RequisitesFragment requisitesFragment = this.fragment;
        switch (kind) {
            case 4:
                RequisitesViewModel viewModel = requisitesFragment.getViewModel();
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new RequisiteInfoEmitter(viewModel, j));
                return;
            default:
                RequisitesViewModel viewModel2 = requisitesFragment.getViewModel();
                viewModel2.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new ShowRequisiteMenu(viewModel2, j));
                return;
        }
    }

    /**
     * Kind 2 targets the floating action button and every other kind targets the empty-list text;
     * invoke calls this only for kinds 2 and 3.
     */
    public final void applyVisibility(boolean z) {
        RequisitesFragment requisitesFragment = this.fragment;
        switch (kind) {
            case 2:
                PropertyInfo[] kPropertyArr = RequisitesFragment.delegatedProperties;
                FloatingActionButton floatingActionButton = requisitesFragment.getBinding().fabRequisites;
                AppUtilsKt.checkNotNullNamed(floatingActionButton, "fabRequisites");
                ViewVisibility.setVisible(floatingActionButton, z);
                return;
            default:
                PropertyInfo[] kPropertyArr2 = RequisitesFragment.delegatedProperties;
                TextView textView = requisitesFragment.getBinding().tvRequisitesEmpty;
                AppUtilsKt.checkNotNullNamed(textView, "tvRequisitesEmpty");
                ViewVisibility.setVisible(textView, z);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RequisitesFragment requisitesFragment = this.fragment;
        switch (kind) {
            case 0:
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                // The list must be non-null; submitList gets the fragment-bound IndexedCallback to
                // run once the new list has been committed.
                requisitesFragment.adapter.submitList(list, new IndexedCallback(12, requisitesFragment));
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(loadingState, "it");
                PropertyInfo[] kPropertyArr = RequisitesFragment.delegatedProperties;
                FrameLayout frameLayout = requisitesFragment.getBinding().layoutProgress.rootLayout;
                AppUtilsKt.checkNotNullNamed(frameLayout, "getRoot(...)");
                // The two indicators are exclusive: LOADING shows only the overlay, REFRESHING
                // only the swipe spinner, and any other state, such as LOADED, hides both.
                ViewVisibility.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                requisitesFragment.getBinding().srRequisites.setRefreshing(loadingState == LoadingState.REFRESHING);
                return unit;
            case 2:
                applyVisibility(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                applyVisibility(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                onRequisiteClicked(((Number) obj).longValue());
                return unit;
            default:
                onRequisiteClicked(((Number) obj).longValue());
                return unit;
        }
    }
}
