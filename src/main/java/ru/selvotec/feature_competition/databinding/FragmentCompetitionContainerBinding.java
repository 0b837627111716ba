/*
 * Wraps the competition container layout: a FrameLayout root, a SwipeRefreshLayout and a
 * FragmentContainerView. bind finds each by id once and stores them, so callers reach them without
 * repeated lookups.
 */
package ru.selvotec.feature_competition.databinding;

import android.view.View;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_competition_container. */
public final class FragmentCompetitionContainerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final FragmentContainerView fcvCompetitionContainer;

    private FragmentCompetitionContainerBinding(FrameLayout rootView, SwipeRefreshLayout refreshLayout, FragmentContainerView fcvCompetitionContainer) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.fcvCompetitionContainer = fcvCompetitionContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the fragment container before the refresh layout, the reverse of the field and
     * constructor order. If both are missing, the error names fcv_competition_container.
     */
    public static FragmentCompetitionContainerBinding bind(View rootView) {
        int id;
        id = R.id.fcv_competition_container;
        FragmentContainerView fcvCompetitionContainer = ViewBindings.findChildViewById(rootView, id);
        if (fcvCompetitionContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.srl_competition_container;
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Arguments are reordered to match the constructor, refresh layout before container. The
        // root must be a FrameLayout or the cast throws.
        return new FragmentCompetitionContainerBinding((FrameLayout) rootView, refreshLayout, fcvCompetitionContainer);
    }
}
