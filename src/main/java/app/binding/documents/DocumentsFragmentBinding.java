/*
 * Holds the views of a documents screen that have already been found, so callers reach them
 * through typed fields. getRoot returns the ConstraintLayout so the owner can attach the whole
 * layout.
 */
package app.binding.documents;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.CardProgressBinding;
import app.ui.binding.MultiVariantBinding;

public final class DocumentsFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView documentsList;

    @NonNull
    public final TextView emptyHint;

    @NonNull
    public final CardProgressBinding progressLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MultiVariantBinding toolbar;

    /**
     * The parameter order differs from the field order: emptyHint comes first and rootView second,
     * so callers must follow this signature, not the field list.
     */
    public DocumentsFragmentBinding(
            @NonNull TextView emptyHint,
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView documentsList,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull MultiVariantBinding toolbar,
            @NonNull CardProgressBinding progressLayout
    ) {
        this.rootView = rootView;
        this.documentsList = documentsList;
        this.emptyHint = emptyHint;
        this.progressLayout = progressLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The same instance comes back on every call; no view is created here.
        return rootView;
    }

}
