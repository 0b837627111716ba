/*
 * Holds the views of fragment_replenishment_sources: a progress card, a list and a
 * ConstraintLayout root. bind looks up the children in order and builds the binding only when all
 * three, title included, are present.
 */
package ru.selvotec.feature_replenishment_impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardProgressBinding;

import ru.selvotec.R;

import androidx.viewbinding.ViewBindings;

/** The binding of fragment_replenishment_sources: the sheet's progress card and its list of sources. */
public final class FragmentReplenishmentSourcesBinding implements k3.a_2 {
    public final ConstraintLayout root;
    /**
     * Binding of the nested progress card, made by CardProgressBinding.bind from the card's view.
     */
    public final CardProgressBinding progressLayout;
    public final RecyclerView recyclerView;

    public FragmentReplenishmentSourcesBinding(ConstraintLayout root, CardProgressBinding progressLayout, RecyclerView recyclerView) {
        this.root = root;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View b() {
        return root;
    }

    /** The title must be there too, though the binding keeps no field of it. */
    public static FragmentReplenishmentSourcesBinding bind(View view) {
        // missingId is moved to each id before its lookup, so the error names the first absent
        // view; for example, with the card and list found but no title, it names
        // tv_replenishment_sources_title.
        int missingId = R.id.layout_replenishment_sources_progress;
        View progressView = ViewBindings.findChildViewById(view, R.id.layout_replenishment_sources_progress);
        if (progressView != null) {
            CardProgressBinding progress = CardProgressBinding.bind(progressView);
            missingId = R.id.rv_replenishment_sources;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_replenishment_sources);
            if (recyclerView != null) {
                missingId = R.id.tv_replenishment_sources_title;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_replenishment_sources_title)) != null) {
                    return new FragmentReplenishmentSourcesBinding((ConstraintLayout) view, progress, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
