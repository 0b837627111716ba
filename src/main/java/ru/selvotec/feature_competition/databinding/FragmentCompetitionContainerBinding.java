package ru.selvotec.feature_competition.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_competition_container. */
public final class FragmentCompetitionContainerBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final FragmentContainerView fcvCompetitionContainer;

    private FragmentCompetitionContainerBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout refreshLayout, FragmentContainerView fcvCompetitionContainer) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.fcvCompetitionContainer = fcvCompetitionContainer;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentCompetitionContainerBinding bind(View rootView) {
        int id;
        id = R.id.fcv_competition_container;
        FragmentContainerView fcvCompetitionContainer = ViewBindings.findChildViewById(rootView, id);
        if (fcvCompetitionContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentCompetitionContainerBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView, fcvCompetitionContainer);
    }
}
