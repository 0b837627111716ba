/*
 * Routes callbacks from the tickets screen to its view model. One instance can serve three
 * listener roles: f handles a Bundle result and uses kind to pick the key and the coroutine, while
 * b and onMenuItemClick ignore kind. Each path takes the view model from the fragment and passes
 * it, true and a freshly built coroutine object to zd0.q_2.t.
 */
package app.tickets;


import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;
import androidx.fragment.app.f1_2;

import app.support.tickets.ApplyFiltersCoroutine;
import app.support.tickets.MenuActionCoroutine;
import app.support.tickets.RefreshTicketsCoroutine;
import app.support.tickets.TicketCreatedCoroutine;
import app.support.tickets.TicketResultCoroutine;
import app.support.tickets.TicketSubmitJob;
import app.support.tickets.TicketsViewModel;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.reflect.KProperty;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TicketsFragmentListener implements f1_2, androidx.swiperefreshlayout.widget.j_2, OnMenuItemClickListener {
    /**
     * Only f reads this field: 0 selects filters, 1 and 2 select ticket updates, and any other
     * value selects the created ticket.
     */
    public final int kind;
    public final TicketsFragment fragment;

    public TicketsFragmentListener(TicketsFragment ticketsFragment, int i) {
        this.kind = i;
        this.fragment = ticketsFragment;
    }

    @Override // androidx.fragment.app.f1_2
    public final void f(Bundle bundle, String str) {
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = TicketsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The value under FILTERS_RESULT_KEY is cast to FiltersModel. A null result leaves
                // the view model untouched.
                FiltersModel filtersModel = (FiltersModel) h7_2.d(str, "<anonymous parameter 0>", bundle, "bundle", "FILTERS_RESULT_KEY");
                if (filtersModel != null) {
                    TicketsViewModel viewModel = this.fragment.getViewModel();
                    viewModel.getClass();
                    zd0.q_2.t(viewModel, true, new ApplyFiltersCoroutine(viewModel, filtersModel, null));
                    break;
                }
                break;
            case 1:
                KProperty[] kPropertyArr2 = TicketsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Kinds 1 and 2 read the same TICKET_UPDATE_RESULT_KEY and differ only in the
                // coroutine they build: TicketSubmitJob here, TicketResultCoroutine for kind 2.
                TicketModel ticketModel2 = (TicketModel) h7_2.d(str, "<anonymous parameter 0>", bundle, "bundle", "TICKET_UPDATE_RESULT_KEY");
                if (ticketModel2 != null) {
                    TicketsViewModel viewModel2 = this.fragment.getViewModel();
                    viewModel2.getClass();
                    zd0.q_2.t(viewModel2, true, new TicketSubmitJob(viewModel2, ticketModel2, null));
                    break;
                }
                break;
            case 2:
                KProperty[] kPropertyArr3 = TicketsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TicketModel ticketModel3 = (TicketModel) h7_2.d(str, "<anonymous parameter 0>", bundle, "bundle", "TICKET_UPDATE_RESULT_KEY");
                if (ticketModel3 != null) {
                    TicketsViewModel viewModel3 = this.fragment.getViewModel();
                    viewModel3.getClass();
                    zd0.q_2.t(viewModel3, true, new TicketResultCoroutine(viewModel3, ticketModel3, null));
                    break;
                }
                break;
            default:
                KProperty[] kPropertyArr4 = TicketsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TicketsViewModel viewModel4 = this.fragment.getViewModel();
                // Unlike the other kinds, this one reads the Parcelable directly and treats a
                // missing created ticket as an error rather than skipping it.
                TicketModel ticketModel4 = (TicketModel) bundle.getParcelable("TICKET_CREATION_RESULT_KEY");
                // A bundle without TICKET_CREATION_RESULT_KEY throws IllegalStateException here,
                // before zd0.q_2.t is called.
                if (ticketModel4 == null) {
                    throw new IllegalStateException("Created ticket must be sent".toString());
                }
                viewModel4.getClass();
                zd0.q_2.t(viewModel4, true, new TicketCreatedCoroutine(viewModel4, ticketModel4, null));
                break;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.j_2
    public final void b() {
        KProperty[] kPropertyArr = TicketsFragment.delegatedProperties;
        TicketsFragment ticketsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ticketsFragment, "this$0");
        TicketsViewModel viewModel = ticketsFragment.getViewModel();
        viewModel.getClass();
        // Each refresh callback builds a new RefreshTicketsCoroutine for the same view model,
        // whatever kind this listener has.
        zd0.q_2.t(viewModel, true, new RefreshTicketsCoroutine(viewModel, null));
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        KProperty[] kPropertyArr = TicketsFragment.delegatedProperties;
        TicketsFragment ticketsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ticketsFragment, "this$0");
        TicketsViewModel viewModel = ticketsFragment.getViewModel();
        viewModel.getClass();
        // The menu item is not examined, so every item builds the same MenuActionCoroutine with 2
        // and null.
        zd0.q_2.t(viewModel, true, new MenuActionCoroutine(2, null));
        // Returning true marks the click as handled for the toolbar.
        return true;
    }
}
