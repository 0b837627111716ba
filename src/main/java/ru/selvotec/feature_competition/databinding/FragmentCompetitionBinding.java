/*
 * Binds the main competition screen under a ConstraintLayout root: three buttons, a container, a
 * pull-to-refresh layout, a toolbar and three texts. bind looks up the nine children one by one in
 * a fixed order and throws a NullPointerException naming the first missing id, so no later lookup
 * runs after a failure. The private constructor leaves bind as the only factory, so every field of
 * an instance holds a found view.
 */
package ru.selvotec.feature_competition.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;

/** Views of R.layout.fragment_competition. */
public final class FragmentCompetitionBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final MaterialButton btnCompetitionConditions;
    /**
     * Typed as FilledProgressButton, so the view at R.id.btn_competition_exchange must be of that
     * class.
     */
    public final FilledProgressButton btnCompetitionExchange;
    public final MaterialButton btnCompetitionTickets;
    public final LinearLayout llCompetition;
    public final SwipeRefreshLayout srlCompetition;
    public final MaterialToolbar toolbarCompetition;
    public final TextView tvCompetitionBonusCount;
    /**
     * Filled from R.id.tv_competition_ticket_count, whose name differs from this field's.
     */
    public final TextView tvCompetitionTickets;
    public final TextView tvCompetitionTicketsExchangeRate;

    /**
     * Takes its views unchecked; bind calls it only after all nine lookups succeed.
     */
    private FragmentCompetitionBinding(ConstraintLayout root, MaterialButton btnCompetitionConditions, FilledProgressButton btnCompetitionExchange, MaterialButton btnCompetitionTickets, LinearLayout llCompetition, SwipeRefreshLayout srlCompetition, MaterialToolbar toolbarCompetition, TextView tvCompetitionBonusCount, TextView tvCompetitionTickets, TextView tvCompetitionTicketsExchangeRate) {
        this.root = root;
        this.btnCompetitionConditions = btnCompetitionConditions;
        this.btnCompetitionExchange = btnCompetitionExchange;
        this.btnCompetitionTickets = btnCompetitionTickets;
        this.llCompetition = llCompetition;
        this.srlCompetition = srlCompetition;
        this.toolbarCompetition = toolbarCompetition;
        this.tvCompetitionBonusCount = tvCompetitionBonusCount;
        this.tvCompetitionTickets = tvCompetitionTickets;
        this.tvCompetitionTicketsExchangeRate = tvCompetitionTicketsExchangeRate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Order of checks: conditions, exchange, tickets, container, refresh layout, toolbar, bonus
     * count, ticket count, exchange rate. An exception reports the first of these that is missing.
     */
    public static FragmentCompetitionBinding bind(View rootView) {
        int id;
        id = R.id.btn_competition_conditions;
        MaterialButton btnCompetitionConditions = ViewBindings.findChildViewById(rootView, id);
        if (btnCompetitionConditions == null) {
            // getResourceName runs only on failure and gives the full resource name of the missing
            // id for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.btn_competition_exchange;
        // The generic result is cast to FilledProgressButton on assignment, so a view of another
        // class under this id throws ClassCastException instead of reaching the null check.
        FilledProgressButton btnCompetitionExchange = ViewBindings.findChildViewById(rootView, id);
        if (btnCompetitionExchange == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.btn_competition_tickets;
        MaterialButton btnCompetitionTickets = ViewBindings.findChildViewById(rootView, id);
        if (btnCompetitionTickets == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when all three buttons were found; each block below likewise relies on
        // every earlier view existing.
        id = R.id.ll_competition;
        LinearLayout llCompetition = ViewBindings.findChildViewById(rootView, id);
        if (llCompetition == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.srl_competition;
        SwipeRefreshLayout srlCompetition = ViewBindings.findChildViewById(rootView, id);
        if (srlCompetition == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tb_competition;
        MaterialToolbar toolbarCompetition = ViewBindings.findChildViewById(rootView, id);
        if (toolbarCompetition == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_competition_bonus_count;
        TextView tvCompetitionBonusCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionBonusCount == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // E.g. with every earlier view found but this one missing, the message names
        // R.id.tv_competition_ticket_count and the exchange-rate lookup never runs.
        id = R.id.tv_competition_ticket_count;
        TextView tvCompetitionTickets = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionTickets == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Last of the nine checks; past it every field is known to be non-null.
        id = R.id.tv_competition_tickets_exchange_rate;
        TextView tvCompetitionTicketsExchangeRate = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionTicketsExchangeRate == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only here, so a root that is not a ConstraintLayout fails with
        // ClassCastException after every lookup has passed.
        return new FragmentCompetitionBinding((ConstraintLayout) rootView, btnCompetitionConditions, btnCompetitionExchange, btnCompetitionTickets, llCompetition, srlCompetition, toolbarCompetition, tvCompetitionBonusCount, tvCompetitionTickets, tvCompetitionTicketsExchangeRate);
    }
}
