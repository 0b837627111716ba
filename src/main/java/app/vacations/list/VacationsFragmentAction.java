/*
 * One callback class serves several fragment handlers, and caseIndex chooses which one runs when
 * invoke receives a value. Cases 0 to 3 push effect data into the screen: company info goes to the
 * toolbar helper, the item list to the adapter, the empty flag to the empty text, and the loading
 * state to the progress card and swipe refresh. Cases 4 and 5 look a clicked vacation up by id in
 * the view model's list and start a job for it. Any other index treats the value as a
 * VacationAction and starts an action job.
 */
package app.vacations.list;


import android.view.View;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Lambda;

import app.company.model.CompanyInfo;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;

import app.vacation.OpenVacationJob;
import app.vacation.VacationActionJob;
import app.vacation.VacationSignUnwrapper;
import app.vacation.VacationViewModel;

import app.vacation.model.VacationAction;
import app.vacation.model.VacationItemEvent;

import kotlin.Unit;

import app.payment3.CoroutineFlowUtils;

import app.company.toolbar.TaggedHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VacationsFragmentAction extends Lambda implements Function1 {
    /**
     * This is fixed at construction and selects the branch in both invoke and handleVacationItem,
     * so an instance always performs the same single handler.
     */
    public final int caseIndex;
    /**
     * The fragment whose view model, view binding, adapter and toolbar helper the handlers act on.
     */
    public final VacationsFragment fragment;

    public VacationsFragmentAction(VacationsFragment fragment, int caseIndex) {
        // Arity 1, because every handler takes exactly one argument.
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    // Case 4 opens the matching vacation, any other case runs the second job for it
    public final void handleVacationItem(VacationItemEvent event) {
        int index = caseIndex;
        VacationsFragment fragment = this.fragment;
        // invoke calls this only for index 4 or 5, so the default branch here serves index 5.
        switch (index) {
            case 4:
                {
                    Intrinsics.checkNotNullParameter(event, "it");
                    VacationViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    // This is a linear search by id. The first match starts its job and returns,
                    // so with duplicate ids only the earliest vacation is acted on.
                    for (VacationModel model : (List<VacationModel>) viewModel.vacations) {
                        if (Intrinsics.areEqual(model.id, event.id)) {
                            CoroutineFlowUtils.collectFromSource(viewModel, true, new OpenVacationJob(model, viewModel, null));
                            return;
                        }
                    }
                    // An event whose id matches no loaded vacation throws here rather than being
                    // ignored.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(event, "it");
                    VacationViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    for (VacationModel model : (List<VacationModel>) viewModel.vacations) {
                        if (Intrinsics.areEqual(model.id, event.id)) {
                            CoroutineFlowUtils.collectFromSource(viewModel, true, new VacationSignUnwrapper(model, null));
                            return;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = caseIndex;
        // 8 is View.GONE, and the 0 used below is View.VISIBLE.
        int gone = 8;
        boolean refreshing = true;
        VacationsFragment fragment = this.fragment;
        switch (index) {
            case 0:
                {
                    CompanyInfo companyInfo = (CompanyInfo) obj;
                    Intrinsics.checkNotNullParameter(companyInfo, "it");
                    TaggedHolder companyToolbarHelper = fragment.companyToolbarHelper;
                    // If the helper has not been assigned yet, case 0 throws an
                    // uninitialized-property exception instead of skipping the update.
                    if (companyToolbarHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("companyToolbarHelper");
                        throw null;
                    }
                    companyToolbarHelper.bindCompanyInfo(companyInfo);
                    return unit;
                }
            case 1:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "it");
                    fragment.adapter.p(list);
                    return unit;
                }
            case 2:
                {
                    // Unboxing means a null value here would throw NullPointerException.
                    boolean isEmpty = (Boolean) obj;
                    KProperty[] properties = VacationsFragment.delegatedProperties;
                    View emptyView = fragment.getViewBinding().tvVacationsEmpty;
                    Intrinsics.checkNotNullExpressionValue(emptyView, "tvVacationsEmpty");
                    // true shows the empty-state text and false removes it from layout.
                    emptyView.setVisibility(isEmpty ? 0 : gone);
                    return unit;
                }
            case 3:
                {
                    LoadingState state = (LoadingState) obj;
                    Intrinsics.checkNotNullParameter(state, "it");
                    KProperty[] properties = VacationsFragment.delegatedProperties;
                    View progressRoot = fragment.getViewBinding().progress.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(progressRoot, "getRoot(...)");
                    // Only LOADING shows the progress card, and only REFRESHING turns on the
                    // pull-to-refresh spinner. For example, REFRESHING hides the card but spins
                    // the indicator, and any other state hides both.
                    progressRoot.setVisibility(state == LoadingState.LOADING ? 0 : gone);
                    fragment.getViewBinding().refreshLayout.setRefreshing(state != LoadingState.REFRESHING ? false : refreshing);
                    return unit;
                }
            // Cases 4 and 5 share one helper, which switches on caseIndex again to choose between
            // the open job and the sign job.
            case 4:
                handleVacationItem((VacationItemEvent) obj);
                return unit;
            case 5:
                handleVacationItem((VacationItemEvent) obj);
                return unit;
            default:
                {
                    // Any index above 5, or a negative one, lands here.
                    VacationAction action = (VacationAction) obj;
                    Intrinsics.checkNotNullParameter(action, "it");
                    VacationViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    // Unlike cases 4 and 5, the action goes to the job as-is with no lookup, so
                    // this branch cannot throw NoSuchElementException.
                    CoroutineFlowUtils.collectFromSource(viewModel, true, new VacationActionJob(viewModel, action, null));
                    return unit;
                }
        }
    }
}
