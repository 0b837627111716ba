/*
 * Binds the tickets screen: a toolbar, a swipe-to-refresh container with the ticket list, a
 * creation button and a loading overlay, all under a LinearLayout root. bind checks the five
 * children in order and throws through missing at the first one absent. Only when all are found
 * does it cast the root and build the binding.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.selvotec.R;

/** Views of R.layout.fragment_tickets. */
public final class FragmentTicketsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvTickets;
    public final FloatingActionButton fabTicketsCreation;
    public final FrameLayout loadingLayout;

    private FragmentTicketsBinding(LinearLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefreshLayout,
                                   RecyclerView rvTickets, FloatingActionButton fabTicketsCreation, FrameLayout loadingLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvTickets = rvTickets;
        this.fabTicketsCreation = fabTicketsCreation;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each check passes missing the same id constant it looked up, so the message names exactly
     * the view that failed. For example, a layout without fab_tickets_creation reports that name,
     * and the loading layout is never looked up.
     */
    public static FragmentTicketsBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.tb_tickets);
        if (toolbar == null) {
            throw missing(rootView, R.id.tb_tickets);
        }
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.sr_tickets);
        if (swipeRefreshLayout == null) {
            throw missing(rootView, R.id.sr_tickets);
        }
        RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, R.id.rv_tickets);
        if (rvTickets == null) {
            throw missing(rootView, R.id.rv_tickets);
        }
        FloatingActionButton fabTicketsCreation = ViewBindings.findChildViewById(rootView, R.id.fab_tickets_creation);
        if (fabTicketsCreation == null) {
            throw missing(rootView, R.id.fab_tickets_creation);
        }
        FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.layout_tickets_loading);
        if (loadingLayout == null) {
            throw missing(rootView, R.id.layout_tickets_loading);
        }
        // The cast to LinearLayout runs only after every child is found; another root type throws
        // ClassCastException.
        return new FragmentTicketsBinding((LinearLayout) rootView, toolbar, swipeRefreshLayout, rvTickets, fabTicketsCreation, loadingLayout);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName gives the id's package:type/name form for the message.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
