/*
 * Builds a DocumentsBinding from a fragment's created view by looking up five required children in
 * turn: the progress card, the list, the swipe-refresh layout, the toolbar and the empty-state
 * text. The first one absent ends the lookup with NullPointerException.
 */
package app.signing2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.context.ReduceContext;
import app.documentbinding.DocumentsBinding;
import app.ui.binding.CardProgressBinding;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;

/**
 * The default kind of DocumentsViewBinder (the view binding of another version's documents layout);
 * out of the build (see README).
 */
public final class ExternalDocumentsViewBinder extends Lambda implements Function1 {
    /**
     * Only the default branch exists, so every kind value produces the same binding.
     */
    public final int kind;

    /**
     * Arity 1: the single argument is the Fragment whose view is bound.
     */
    public ExternalDocumentsViewBinder(int kind) {
        super(1);
        this.kind = kind;
    }

    @NonNull
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default: {
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws IllegalStateException when the fragment has no view yet or
                // any longer, so this must run between view creation and destruction.
                View view = fragment.requireView();
                // id always holds the view being looked up, so the exception below names the first
                // missing one. If only the list is absent, it names rv_documents.
                int id = R.id.layout_documents_progress;
                View progressView = ViewBindings.findChildViewById(view, R.id.layout_documents_progress);
                if (progressView != null) {
                    // The progress child is itself a layout, so it is wrapped in its own binding
                    // rather than kept as a bare view.
                    CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                    id = R.id.rv_documents;
                    // Each lookup runs only after the previous one succeeded, so later views are
                    // never searched once one is missing.
                    RecyclerView documentsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_documents);
                    if (documentsList != null) {
                        id = R.id.sr_documents;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.sr_documents);
                        if (refreshLayout != null) {
                            id = R.id.tb_documents;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_documents);
                            if (toolbar != null) {
                                id = R.id.tv_documents_empty;
                                TextView emptyHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_documents_empty);
                                if (emptyHint != null) {
                                    // The root view must be a ConstraintLayout, or this cast
                                    // throws.
                                    return new DocumentsBinding((ConstraintLayout) view, progressBinding, documentsList, refreshLayout, toolbar, emptyHint);
                                }
                            }
                        }
                    }
                }
                // getResourceName returns the full package:type/entry name of the view that was
                // not found.
                String resourceName = view.getResources().getResourceName(id);
                // Callers get NullPointerException, not a null binding, when the layout lacks any
                // of the five views.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
