/*
 * Scroll listener that asks a list screen for its next page once the last visible item comes
 * within ten positions of the end. onScrolled finds the last visible position for staggered, grid
 * or linear layouts and compares it with the position seen on the previous callback. When it has
 * moved and is close enough to the end, it picks a loader by the viewType of the
 * FragmentPaginationListener this object must be. Each case takes the fragment's view model and
 * either calls its loadMore or launches a loader through CoroutineFlowUtils.launch. The position
 * seen is stored on every callback, whether or not a load starts.
 */
package app.timer;

import app.signing2.DocumentGroupViewModel;
import acts.ActsViewModel;
import acts.LoadMoreCoroutine;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import app.signing2.LoadNextPageAction;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment;
import app.taxes.TaxesViewModel;
import app.taxes.LoadTaxesContinuation;
import app.support.tickets.LoadTicketsContinuation;
import app.support.tickets.TicketsViewModel;
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import app.referrals.LoadMoreReferralsContinuation;
import app.referrals.ReferralsViewModel;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;
import statements.PageEndReachedIntent;
import statements.StatementsViewModel;
import app.statements.templates.LoadMoreContinuation;
import app.statements.templates.StatementTemplatesViewModel;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.applications3.BalancesViewModel;
import app.company.model.BaseFragment;
import app.competition.loader.LoadSyncContinuation;
import app.competition.loader.SyncRepository;
import app.home.tax.BaseApplicationsViewModel;
import app.payment3.CoroutineFlowUtils;
import app.tickets.FragmentPaginationListener;
import payslips.state.PayslipsPageLoader;
import payslips.state.PayslipsViewModel;

import ru.selvotec.feature_applications_impl.presentation.list.ApplicationsFragment;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_home.presentation.work.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {
    /**
     * Fixed at construction; its type decides how the last visible position is found, and its item
     * count is the list length compared against.
     */
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the last visible position seen by the previous onScrolled call, not an item count; it
     * is null until the first call, so the first callback near the end can load.
     */
    public Integer lastItemCount;
    /**
     * How many positions before the end loading begins.
     */
    public final int visibleThreshold = 10;

    public LoadMoreListener(RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        int itemCount = this.layoutManager.getItemCount();
        int lastVisible = 0;
        RecyclerView.LayoutManager manager = this.layoutManager;
        // Staggered layouts report one last position per span, so the largest is taken: spans at
        // 12, 15 and 14 give 15, and zero spans leave it at 0.
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            int maxPosition = spanCount > 0 ? lastPositions[0] : 0;
            for (int i7 = 1; i7 < spanCount; i7++) {
                int position = lastPositions[i7];
                if (position > maxPosition) {
                    maxPosition = position;
                }
            }
            lastVisible = maxPosition;
        } else if (manager instanceof GridLayoutManager) {
            lastVisible = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        Integer num = this.lastItemCount;
        // Loads only when the position changed since the last callback and lies within the
        // threshold: with 50 items, position 40 gives 50 > 50 and does nothing, while 41 gives 51
        // > 50 and loads; staying at 41 on later callbacks does not load again, but moving to 42
        // does.
        if ((num == null || num.intValue() != lastVisible) && this.visibleThreshold + lastVisible > itemCount) {
            // Every subclass must be a FragmentPaginationListener; any other throws
            // ClassCastException here, and lastItemCount is then left unchanged.
            FragmentPaginationListener listener = (FragmentPaginationListener) this;
            final BaseFragment baseFragment = listener.fragment;
            // The fragment cast must match type, or a ClassCastException is thrown.
            switch (listener.viewType) {
                case 0: {
                    TicketsViewModel viewModel = ((TicketsFragment) baseFragment).getViewModel();
                    CoroutineFlowUtils.launch(viewModel, true, new LoadTicketsContinuation(viewModel, null));
                    break;
                }
                case 1: {
                    BalancesViewModel viewModel = ((ApplicationsFragment) baseFragment).getViewModel();
                    // Only cases 1, 6, 7 and 9 check loading and page flags here; every other case
                    // launches its loader each time the threshold is crossed.
                    if (!viewModel.isLoading && !viewModel.isLastPage) {
                        viewModel.loadMore();
                    }
                    break;
                }
                // The loaders of 2 and 6 follow their screens' view models: the balance details' is
                // the one that the compiled code names SyncRepository, the work home's is
                // BaseApplicationsViewModel (its page and loading flags checked as for 1).
                case 2: {
                    SyncRepository viewModel = ((BalanceDetailsFragment) baseFragment).getViewModel();
                    CoroutineFlowUtils.launch(viewModel, true, new LoadSyncContinuation(viewModel, null));
                    break;
                }
                // The acts' next page: LoadMoreCoroutine, the acts' own load-more step (it checks the
                // page bounds and a running load itself).
                case 3: {
                    ActsViewModel viewModel = ((ActsFragment) baseFragment).getViewModel();
                    CoroutineFlowUtils.launch(viewModel, true, new LoadMoreCoroutine(viewModel, null));
                    break;
                }
                case 4: {
                    DocumentGroupViewModel viewModel = ((DocumentsFragment) baseFragment).getViewModel();
                    // Unlike the other launched loaders, LoadNextPageAction takes no continuation
                    // argument.
                    CoroutineFlowUtils.launch(viewModel, true, new LoadNextPageAction(viewModel));
                    break;
                }
                case 5: {
                    PayslipsViewModel viewModel = ((PayslipsFragment) baseFragment).getViewModel();
                    CoroutineFlowUtils.launch(viewModel, true, new PayslipsPageLoader(viewModel, null));
                    break;
                }
                case 6: {
                    BaseApplicationsViewModel viewModel = ((HomeFragment) baseFragment).getViewModel();
                    if (!viewModel.isLoading && !viewModel.isLastPage) {
                        viewModel.loadMore();
                    }
                    break;
                }
                case 9: {
                    ReferralsViewModel viewModel = ((ReferralsFragment) baseFragment).getViewModel();
                    // Starts a load only while currentPage is below totalPages and none is
                    // running, so on page 3 of 3 nothing starts.
                    if (viewModel.currentPage < viewModel.totalPages && !viewModel.isLoading) {
                        CoroutineFlowUtils.launch(viewModel, true, new LoadMoreReferralsContinuation(viewModel, null));
                    }
                    break;
                }
                // The statements list's next page: PageEndReachedIntent loads it while a page is
                // left and none is loading.
                case 12: {
                    StatementsViewModel viewModel = ((StatementsFragment) baseFragment).getViewModel();
                    // Case 12 alone passes false as launch's second argument; every other launch
                    // here passes true.
                    CoroutineFlowUtils.launch(viewModel, false, new PageEndReachedIntent(viewModel, null));
                    break;
                }
                case 13: {
                    StatementTemplatesViewModel viewModel = ((StatementTemplatesFragment) baseFragment).getViewModel();
                    CoroutineFlowUtils.launch(viewModel, true, new LoadMoreContinuation(viewModel, null));
                    break;
                }
                case 14: {
                    // This view model is read through the fragment's viewModel$delegate field and
                    // cast, rather than through getViewModel.
                    TaxesViewModel viewModel = (TaxesViewModel) ((TaxesFragment) baseFragment).viewModel$delegate.getValue();
                    CoroutineFlowUtils.launch(viewModel, true, new LoadTaxesContinuation(viewModel, null));
                    break;
                }
                // The other list screens' loaders (orders 7 and 8, statements 10 and 11,
                // vacations for any other type) stand in ExternalLoadMoreListener, out
                // of the build with their screens.
                default:
                    // Any viewType without a case here, such as 7, 8, 10 or 11, starts nothing,
                    // yet the position is still recorded below.
                    break;
            }
        }
        // Stored even when nothing loaded, so the same position does not trigger again on the next
        // callback.
        this.lastItemCount = Integer.valueOf(lastVisible);
    }
}
