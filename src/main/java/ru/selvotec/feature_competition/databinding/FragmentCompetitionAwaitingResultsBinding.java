/*
 * Binds the competition awaiting-results screen under a ConstraintLayout root: a toolbar, an
 * image, a message text and two buttons. bind finds them in a flat sequence and throws at the
 * first missing one instead of nesting the checks, so each later lookup runs only when all earlier
 * views exist. The private constructor leaves bind as the only factory.
 */
package ru.selvotec.feature_competition.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_competition_awaiting_results. */
public final class FragmentCompetitionAwaitingResultsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbarCompetitionAwaitingResults;
    public final ImageView ivCompetitionAwaitingResultsImage;
    /**
     * Filled from R.id.tv_competition_awaiting_results_message, whose name differs from this
     * field's.
     */
    public final TextView tvCompetitionAwaitingResults;
    public final MaterialButton btnCompetitionAwaitingResultsWatchTickets;
    public final MaterialButton btnCompetitionAwaitingResultsOk;

    /**
     * Takes views unchecked; bind calls it only after all five lookups succeed.
     */
    private FragmentCompetitionAwaitingResultsBinding(ConstraintLayout rootView, MaterialToolbar toolbarCompetitionAwaitingResults, ImageView ivCompetitionAwaitingResultsImage, TextView tvCompetitionAwaitingResults, MaterialButton btnCompetitionAwaitingResultsWatchTickets, MaterialButton btnCompetitionAwaitingResultsOk) {
        this.rootView = rootView;
        this.toolbarCompetitionAwaitingResults = toolbarCompetitionAwaitingResults;
        this.ivCompetitionAwaitingResultsImage = ivCompetitionAwaitingResultsImage;
        this.tvCompetitionAwaitingResults = tvCompetitionAwaitingResults;
        this.btnCompetitionAwaitingResultsWatchTickets = btnCompetitionAwaitingResultsWatchTickets;
        this.btnCompetitionAwaitingResultsOk = btnCompetitionAwaitingResultsOk;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Five lookups in fixed order: toolbar, image, message, watch-tickets button, ok button.
     */
    public static FragmentCompetitionAwaitingResultsBinding bind(View rootView) {
        int id;
        id = R.id.tb_competition_awaiting_results;
        MaterialToolbar toolbarCompetitionAwaitingResults = ViewBindings.findChildViewById(rootView, id);
        if (toolbarCompetitionAwaitingResults == null) {
            // The resource name is fetched only on failure, turning the numeric id into a readable
            // name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when the toolbar was found; each later block likewise depends on every
        // earlier view being present.
        id = R.id.iv_competition_awaiting_results_image;
        ImageView ivCompetitionAwaitingResultsImage = ViewBindings.findChildViewById(rootView, id);
        if (ivCompetitionAwaitingResultsImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_competition_awaiting_results_message;
        TextView tvCompetitionAwaitingResults = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionAwaitingResults == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.btn_competition_awaiting_results_watch_tickets;
        // The result is cast to MaterialButton on assignment, so a view of another class under
        // this id fails with ClassCastException rather than reaching the null check.
        MaterialButton btnCompetitionAwaitingResultsWatchTickets = ViewBindings.findChildViewById(rootView, id);
        if (btnCompetitionAwaitingResultsWatchTickets == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.btn_competition_awaiting_results_ok;
        // The ok button is the last check; past it all five views are known to exist.
        MaterialButton btnCompetitionAwaitingResultsOk = ViewBindings.findChildViewById(rootView, id);
        if (btnCompetitionAwaitingResultsOk == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to ConstraintLayout only here, so a root of another type fails after
        // every lookup has passed.
        return new FragmentCompetitionAwaitingResultsBinding((ConstraintLayout) rootView, toolbarCompetitionAwaitingResults, ivCompetitionAwaitingResultsImage, tvCompetitionAwaitingResults, btnCompetitionAwaitingResultsWatchTickets, btnCompetitionAwaitingResultsOk);
    }
}
