/*
 * Scroll listener for paged lists that tags itself with the list screen it serves. Each
 * constructor hands the LinearLayoutManager to LoadMoreListener, then stores a fixed screen code
 * in viewType together with the fragment. Both fields are final and public, and the class
 * overrides nothing, so all scroll handling comes from LoadMoreListener. The code and fragment
 * pair is fixed at construction.
 */
package app.tickets;

import ru.selvotec.feature_taxes.presentation.list.TaxesFragment;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.company.model.BaseFragment;
import app.timer.LoadMoreListener;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.selvotec.feature_applications_impl.presentation.list.ApplicationsFragment;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import ru.selvotec.feature_home.presentation.work.HomeFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;

public final class FragmentPaginationListener extends LoadMoreListener {
    /**
     * Screen code set by the constructor: tickets 0, applications 1, balance details 2, acts 3,
     * documents 4, payslips 5, home 6, referrals 9, statements 12, statement templates 13, taxes
     * 14. Each constructor here uses a different code, and the constructors are not declared in
     * code order.
     */
    public final int viewType;
    /**
     * The fragment is stored as BaseFragment, so once the listener is built, viewType is the field
     * that records which screen type it came from.
     */
    public final BaseFragment fragment;

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, ApplicationsFragment applicationsFragment) {
        // The layout manager goes only to LoadMoreListener; this class keeps no reference of its
        // own to it.
        super(linearLayoutManager);
        this.viewType = 1;
        this.fragment = applicationsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, BalanceDetailsFragment balanceDetailsFragment) {
        super(linearLayoutManager);
        this.viewType = 2;
        this.fragment = balanceDetailsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, PayslipsFragment payslipsFragment) {
        super(linearLayoutManager);
        this.viewType = 5;
        this.fragment = payslipsFragment;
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

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, HomeFragment homeFragment) {
        super(linearLayoutManager);
        this.viewType = 6;
        this.fragment = homeFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, ReferralsFragment referralsFragment) {
        super(linearLayoutManager);
        this.viewType = 9;
        this.fragment = referralsFragment;
    }

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, StatementsFragment statementsFragment) {
        super(linearLayoutManager);
        this.viewType = 12;
        this.fragment = statementsFragment;
    }

    /** The templates list loads all of an agent's templates at once, so its scrolling loads nothing more. */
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

    public FragmentPaginationListener(LinearLayoutManager linearLayoutManager, TicketsFragment ticketsFragment) {
        super(linearLayoutManager);
        this.viewType = 0;
        this.fragment = ticketsFragment;
    }

    // The constructors of the list screens that are not in the build (acts 3,
    // orders 7 and 8, statements 10 and 11, vacations 15) stand in
    // ExternalFragmentPaginationListener.
}
