/*
 * Gathers the nine views of the finished-competition layout under its ConstraintLayout root: a
 * toolbar, an image, five text views and two buttons. bind is the only way in, since the
 * constructor is private. It resolves each id in turn and stops at the first one the tree lacks,
 * throwing a NullPointerException that names that id. Only when all nine are present does it build
 * the object, after which callers read the public final fields and hand getRoot to whatever hosts
 * the layout.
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

/** Views of R.layout.fragment_competition_finished. */
public final class FragmentCompetitionFinishedBinding implements ViewBinding {
    /**
     * The layout's outermost view, the same object passed to bind, kept typed as ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbarCompetitionFinished;
    public final ImageView ivCompetitionFinished;
    public final TextView tvCompetitionFinishedTitle;
    /**
     * Despite its name, this field receives the view with id tv_competition_finished_message_text,
     * as bind shows. The title field likewise comes from the message title id.
     */
    public final TextView tvCompetitionFinishedStage;
    public final TextView tvCompetitionFinishedUserWinningTickets;
    public final TextView tvCompetitionFinishedWinningTicketsTitle;
    public final TextView tvCompetitionFinishedWinningTickets;
    public final MaterialButton btnCompetitionFinishedWatchTickets;
    public final MaterialButton btnCompetitionFinishedOk;

    private FragmentCompetitionFinishedBinding(ConstraintLayout rootView, MaterialToolbar toolbarCompetitionFinished, ImageView ivCompetitionFinished, TextView tvCompetitionFinishedTitle, TextView tvCompetitionFinishedStage, TextView tvCompetitionFinishedUserWinningTickets, TextView tvCompetitionFinishedWinningTicketsTitle, TextView tvCompetitionFinishedWinningTickets, MaterialButton btnCompetitionFinishedWatchTickets, MaterialButton btnCompetitionFinishedOk) {
        this.rootView = rootView;
        this.toolbarCompetitionFinished = toolbarCompetitionFinished;
        this.ivCompetitionFinished = ivCompetitionFinished;
        this.tvCompetitionFinishedTitle = tvCompetitionFinishedTitle;
        this.tvCompetitionFinishedStage = tvCompetitionFinishedStage;
        this.tvCompetitionFinishedUserWinningTickets = tvCompetitionFinishedUserWinningTickets;
        this.tvCompetitionFinishedWinningTicketsTitle = tvCompetitionFinishedWinningTicketsTitle;
        this.tvCompetitionFinishedWinningTickets = tvCompetitionFinishedWinningTickets;
        this.btnCompetitionFinishedWatchTickets = btnCompetitionFinishedWatchTickets;
        this.btnCompetitionFinishedOk = btnCompetitionFinishedOk;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each block sets id before the lookup, so the failure branch can report the exact id that was
     * not found. Lookups go toolbar, image, texts, then buttons, and that order decides which id
     * the message names when several are absent.
     */
    public static FragmentCompetitionFinishedBinding bind(View rootView) {
        int id;
        id = R.id.tb_competition_finished;
        MaterialToolbar toolbarCompetitionFinished = ViewBindings.findChildViewById(rootView, id);
        if (toolbarCompetitionFinished == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The image is bound from iv_competition_finished_image, while the field name drops the
        // image suffix. findChildViewById returns null rather than throwing when the id is not in
        // the tree, hence the explicit check.
        id = R.id.iv_competition_finished_image;
        ImageView ivCompetitionFinished = ViewBindings.findChildViewById(rootView, id);
        if (ivCompetitionFinished == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_competition_finished_message_title;
        TextView tvCompetitionFinishedTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionFinishedTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_competition_finished_message_text;
        TextView tvCompetitionFinishedStage = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionFinishedStage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_competition_finished_user_winning_tickets;
        TextView tvCompetitionFinishedUserWinningTickets = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionFinishedUserWinningTickets == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_competition_finished_winning_tickets_title;
        TextView tvCompetitionFinishedWinningTicketsTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionFinishedWinningTicketsTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_competition_finished_winning_tickets;
        TextView tvCompetitionFinishedWinningTickets = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionFinishedWinningTickets == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.btn_competition_finished_watch_tickets;
        MaterialButton btnCompetitionFinishedWatchTickets = ViewBindings.findChildViewById(rootView, id);
        if (btnCompetitionFinishedWatchTickets == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Last lookup: only after it succeeds has every view been resolved, so reaching the
        // constructor means none of the fields is null.
        id = R.id.btn_competition_finished_ok;
        MaterialButton btnCompetitionFinishedOk = ViewBindings.findChildViewById(rootView, id);
        if (btnCompetitionFinishedOk == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to ConstraintLayout happens last, so a wrong root type surfaces as
        // ClassCastException only after all nine ids were found.
        return new FragmentCompetitionFinishedBinding((ConstraintLayout) rootView, toolbarCompetitionFinished, ivCompetitionFinished, tvCompetitionFinishedTitle, tvCompetitionFinishedStage, tvCompetitionFinishedUserWinningTickets, tvCompetitionFinishedWinningTicketsTitle, tvCompetitionFinishedWinningTickets, btnCompetitionFinishedWatchTickets, btnCompetitionFinishedOk);
    }
}
