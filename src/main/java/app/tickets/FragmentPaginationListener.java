package app.tickets;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.company.model.BaseFragment;
import app.orders.OrdersFragment2;
import app.timer.LoadMoreListener;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.selvotec.feature_applications_impl.presentation.list.ApplicationsFragment;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_home.presentation.work.HomeFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.signablestatements.presentation.ui.SignableStatementsFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment;
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment;

/**
 * Load-more listener shared by many list screens. Each constructor stores its fragment and fixes
 * viewType to a distinct number: 0 for tickets and 1 to 15 for the others.
 */
public final class FragmentPaginationListener extends LoadMoreListener {
    public final int viewType;
    /**
     * Declared only as BaseFragment, so viewType is what tells which subclass this field holds.
     */
    public final BaseFragment fragment;

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, ApplicationsFragment applicationsFragment) {
        // The layout manager is passed on to LoadMoreListener; only the fragment and its number
        // are kept here.
        super(linearLayoutManager);
        this.viewType = 1;
        this.fragment = applicationsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, BalanceDetailsFragment balanceDetailsFragment) {
        super(linearLayoutManager);
        this.viewType = 2;
        this.fragment = balanceDetailsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, ActsFragment actsFragment) {
        super(linearLayoutManager);
        this.viewType = 3;
        this.fragment = actsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, DocumentsFragment documentsFragment) {
        super(linearLayoutManager);
        this.viewType = 4;
        this.fragment = documentsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, PayslipsFragment payslipsFragment) {
        super(linearLayoutManager);
        this.viewType = 5;
        this.fragment = payslipsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, HomeFragment homeFragment) {
        super(linearLayoutManager);
        this.viewType = 6;
        this.fragment = homeFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, OrdersFragment ordersFragment) {
        super(linearLayoutManager);
        this.viewType = 7;
        this.fragment = ordersFragment;
    }

    /**
     * OrdersFragment2 and OrdersFragment are separate types with separate numbers, 8 and 7.
     */
    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, OrdersFragment2 ordersFragment2) {
        super(linearLayoutManager);
        this.viewType = 8;
        this.fragment = ordersFragment2;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, ReferralsFragment referralsFragment) {
        super(linearLayoutManager);
        this.viewType = 9;
        this.fragment = referralsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, ApprovableStatementsFragment approvableStatementsFragment) {
        super(linearLayoutManager);
        this.viewType = 10;
        this.fragment = approvableStatementsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, SignableStatementsFragment signableStatementsFragment) {
        super(linearLayoutManager);
        this.viewType = 11;
        this.fragment = signableStatementsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, StatementsFragment statementsFragment) {
        super(linearLayoutManager);
        this.viewType = 12;
        this.fragment = statementsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, StatementTemplatesFragment statementTemplatesFragment) {
        super(linearLayoutManager);
        this.viewType = 13;
        this.fragment = statementTemplatesFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, TaxesFragment taxesFragment) {
        super(linearLayoutManager);
        this.viewType = 14;
        this.fragment = taxesFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, VacationsFragment vacationsFragment) {
        super(linearLayoutManager);
        this.viewType = 15;
        this.fragment = vacationsFragment;
    }

    /**
     * Tickets take viewType 0 although this constructor is declared last. A new screen needs a
     * number not used by any other constructor.
     */
    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, TicketsFragment ticketsFragment) {
        super(linearLayoutManager);
        this.viewType = 0;
        this.fragment = ticketsFragment;
    }
}
