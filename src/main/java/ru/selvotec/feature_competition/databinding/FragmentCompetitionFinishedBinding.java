package ru.selvotec.feature_competition.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_competition_finished. */
public final class FragmentCompetitionFinishedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCompetitionFinishedStage;
    public final ImageView ivCompetitionFinished;
    public final TextView tvCompetitionFinishedTitle;
    public final TextView tvCompetitionFinishedUserWinningTickets;
    public final TextView tvCompetitionFinishedWinningTickets;
    public final MaterialButton btnCompetitionFinishedWatchTickets;
    public final MaterialButton btnCompetitionFinishedOk;

    private FragmentCompetitionFinishedBinding(LinearLayout rootView, TextView tvCompetitionFinishedStage, ImageView ivCompetitionFinished, TextView tvCompetitionFinishedTitle, TextView tvCompetitionFinishedUserWinningTickets, TextView tvCompetitionFinishedWinningTickets, MaterialButton btnCompetitionFinishedWatchTickets, MaterialButton btnCompetitionFinishedOk) {
        this.rootView = rootView;
        this.tvCompetitionFinishedStage = tvCompetitionFinishedStage;
        this.ivCompetitionFinished = ivCompetitionFinished;
        this.tvCompetitionFinishedTitle = tvCompetitionFinishedTitle;
        this.tvCompetitionFinishedUserWinningTickets = tvCompetitionFinishedUserWinningTickets;
        this.tvCompetitionFinishedWinningTickets = tvCompetitionFinishedWinningTickets;
        this.btnCompetitionFinishedWatchTickets = btnCompetitionFinishedWatchTickets;
        this.btnCompetitionFinishedOk = btnCompetitionFinishedOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCompetitionFinishedBinding bind(View rootView) {
        int id;
        id = R.id.tv_competition_finished_stage;
        TextView tvCompetitionFinishedStage = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionFinishedStage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_competition_finished;
        ImageView ivCompetitionFinished = ViewBindings.findChildViewById(rootView, id);
        if (ivCompetitionFinished == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_competition_finished_title;
        TextView tvCompetitionFinishedTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionFinishedTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_competition_finished_user_winning_tickets;
        TextView tvCompetitionFinishedUserWinningTickets = ViewBindings.findChildViewById(rootView, id);
        if (tvCompetitionFinishedUserWinningTickets == null) {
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
        id = R.id.btn_competition_finished_ok;
        MaterialButton btnCompetitionFinishedOk = ViewBindings.findChildViewById(rootView, id);
        if (btnCompetitionFinishedOk == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentCompetitionFinishedBinding((LinearLayout) rootView, tvCompetitionFinishedStage, ivCompetitionFinished, tvCompetitionFinishedTitle, tvCompetitionFinishedUserWinningTickets, tvCompetitionFinishedWinningTickets, btnCompetitionFinishedWatchTickets, btnCompetitionFinishedOk);
    }
}
