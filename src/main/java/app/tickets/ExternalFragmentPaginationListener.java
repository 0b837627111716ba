/*
 * Holds a LoadMoreListener built on the given LinearLayoutManager, together with the fragment it
 * was made for and a viewType code. Each of the five constructors takes one fragment type and
 * stores its own distinct code, so the code alone tells which type the fragment field holds.
 */
package app.tickets;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.company.model.BaseFragment;
import app.orders.OrdersFragment2;
import app.timer.LoadMoreListener;

import ru.selvotec.feature_applications_impl.presentation.list.ApplicationsFragment;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;
/**
 * The constructors of FragmentPaginationListener for the list screens that are not in the build.
 */
final class ExternalFragmentPaginationListener extends LoadMoreListener {
    /**
     * 7 for OrdersFragment, 8 for OrdersFragment2, 10 for ApprovableStatementsFragment, 11 for
     * SignableStatementsFragment and 15 for VacationsFragment; no constructor sets any other
     * value.
     */
    public final int viewType;
    /**
     * Stored under its base type; viewType is what records the concrete type it was passed as.
     */
    public final BaseFragment fragment;


    ExternalFragmentPaginationListener(LinearLayoutManager linearLayoutManager, OrdersFragment ordersFragment) {
        super(linearLayoutManager);
        this.viewType = 7;
        this.fragment = ordersFragment;
    }

    ExternalFragmentPaginationListener(LinearLayoutManager linearLayoutManager, OrdersFragment2 ordersFragment2) {
        super(linearLayoutManager);
        this.viewType = 8;
        this.fragment = ordersFragment2;
    }

    ExternalFragmentPaginationListener(LinearLayoutManager linearLayoutManager, ApprovableStatementsFragment approvableStatementsFragment) {
        super(linearLayoutManager);
        this.viewType = 10;
        this.fragment = approvableStatementsFragment;
    }

    ExternalFragmentPaginationListener(LinearLayoutManager linearLayoutManager, SignableStatementsFragment signableStatementsFragment) {
        super(linearLayoutManager);
        this.viewType = 11;
        this.fragment = signableStatementsFragment;
    }

    ExternalFragmentPaginationListener(LinearLayoutManager linearLayoutManager, VacationsFragment vacationsFragment) {
        super(linearLayoutManager);
        this.viewType = 15;
        this.fragment = vacationsFragment;
    }
}
