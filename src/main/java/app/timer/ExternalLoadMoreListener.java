/*
 * Turns a load-more request from a list screen into a page load on that screen's view model. An
 * integer type picks the case; each case casts the fragment to its screen class, takes its view
 * model and starts a loading coroutine through CoroutineFlowUtils.launch. The type must match the
 * fragment's concrete class, or the cast throws ClassCastException. Only case 7 checks paging
 * state before launching; every other case launches each time it is reached.
 */
package app.timer;

import app.support.a1_2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.g2_2;
import androidx.recyclerview.widget.h1_2;
import androidx.recyclerview.widget.l1_2;

import app.applications3.BalancesViewModel;
import app.applications3.LoadBalancesContinuation;
import app.company.model.BaseFragment;
import app.competition.loader.LoadSyncContinuation;
import app.competition.loader.SyncRepository;
import app.hilt2.LoadOrdersContinuation;
import app.hilt2.OrdersViewModel;
import app.home.tax.BaseApplicationsViewModel;
import app.home.tax.RefreshHistoryIfLoaded;
import app.orders.OrdersFragment2;
import app.orders.OrdersListViewModel;
import app.orders.PageLoadCoroutine;
import app.payment3.CoroutineFlowUtils;
import app.statements.signable.LoadSignableStatementsContinuation;
import app.statements.signable.SignableStatementsViewModel;
import app.tickets.FragmentPaginationListener;
import app.vacation.VacationSyncLambda;
import app.vacation.VacationViewModel;
import cydabex.viewmodel.ApprovableStatementsViewModel;
import cydabex.viewmodel.LoadStatementsSuspend;
import payslips.state.PayslipsPageLoader;
import payslips.state.PayslipsViewModel;

import ru.selvotec.feature_applications_impl.presentation.list.ApplicationsFragment;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_home.presentation.work.HomeFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.signablestatements.presentation.ui.SignableStatementsFragment;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;

/**
 * The cases of LoadMoreListener's switch that load the list screens that are not in the
 * build.
 */
final class ExternalLoadMoreListener {
    /**
     * Private, so the class is used only through its static load method.
     */
    private ExternalLoadMoreListener() {
    }

    /**
     * type carries the viewType numbers that ExternalFragmentPaginationListener sets (7, 8, 10,
     * 11, 15). Only 7, 8, 10 and 11 have their own cases, so 15 and any unknown number reach the
     * default branch.
     */
    static void load(int type, final BaseFragment baseFragment) {
        switch (type) {
        case 7: {
            OrdersViewModel viewModel = ((OrdersFragment) baseFragment).getViewModel();
            // Loads only while pages remain and no load is running. For example, with currentPage
            // 3 and totalPages 3 nothing launches, and a scroll event that arrives during a load
            // is dropped.
            if (viewModel.currentPage < viewModel.totalPages && !viewModel.isLoading) {
                CoroutineFlowUtils.launch(viewModel, true, new LoadOrdersContinuation(viewModel, null));
            }
            break;
        }
        case 8: {
            OrdersListViewModel viewModel = ((OrdersFragment2) baseFragment).getViewModel();
            // Unlike case 7, there is no page or loading check here, so each call launches a new
            // PageLoadCoroutine.
            CoroutineFlowUtils.launch(viewModel, true, new PageLoadCoroutine(viewModel, null));
            break;
        }
        case 10: {
            ApprovableStatementsViewModel viewModel = ((ApprovableStatementsFragment) baseFragment).getViewModel();
            // Cases 10 to 12 pass false as the second argument to launch where all the
            // others pass true.
            CoroutineFlowUtils.launch(viewModel, false, new LoadStatementsSuspend(viewModel, null));
            break;
        }
        case 11: {
            SignableStatementsViewModel viewModel = ((SignableStatementsFragment) baseFragment).getViewModel();
            CoroutineFlowUtils.launch(viewModel, false, new LoadSignableStatementsContinuation(viewModel, null));
            break;
        }
        default: {
            // Reached for 15 and for any unlisted type. A fragment that is not a VacationsFragment
            // makes this cast throw.
            VacationViewModel viewModel = ((VacationsFragment) baseFragment).getViewModel();
            CoroutineFlowUtils.launch(viewModel, true, new VacationSyncLambda(viewModel, null));
            break;
        }
        }
    }
}
