package ru.selvotec.feature_competition.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.selvotec.R;

/** Views of R.layout.fragment_competition_awaiting_results. */
public final class FragmentCompetitionAwaitingResultsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnCompetitionAwaitingResultsOk;
    public final MaterialButton btnCompetitionAwaitingResultsWatchTickets;
    public final MaterialToolbar toolbarCompetitionAwaitingResults;
    public final TextView tvCompetitionAwaitingResults;

    private FragmentCompetitionAwaitingResultsBinding(LinearLayout rootView, MaterialButton btnCompetitionAwaitingResultsOk,
            MaterialButton btnCompetitionAwaitingResultsWatchTickets, MaterialToolbar toolbarCompetitionAwaitingResults,
            TextView tvCompetitionAwaitingResults) {
        this.rootView = rootView;
        this.btnCompetitionAwaitingResultsOk = btnCompetitionAwaitingResultsOk;
        this.btnCompetitionAwaitingResultsWatchTickets = btnCompetitionAwaitingResultsWatchTickets;
        this.toolbarCompetitionAwaitingResults = toolbarCompetitionAwaitingResults;
        this.tvCompetitionAwaitingResults = tvCompetitionAwaitingResults;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCompetitionAwaitingResultsBinding bind(View rootView) {
        int id = R.id.btn_competition_awaiting_results_ok;
        MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
        if (ok != null) {
            id = R.id.btn_competition_awaiting_results_watch_tickets;
            MaterialButton watchTickets = ViewBindings.findChildViewById(rootView, id);
            if (watchTickets != null) {
                id = R.id.toolbar_competition_awaiting_results;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.tv_competition_awaiting_results;
                    TextView message = ViewBindings.findChildViewById(rootView, id);
                    if (message != null) {
                        return new FragmentCompetitionAwaitingResultsBinding((LinearLayout) rootView, ok, watchTickets, toolbar, message);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
