/*
 * Holds a list screen's views: a ConstraintLayout root, a progress card binding, a
 * DisposableRecyclerView, a SwipeRefreshLayout, a MaterialToolbar and an AppCompatTextView kept as
 * emptyText. bind finds each child by id in a fixed order and throws naming the first missing one;
 * unlike CommonRvActionBinding, every view it checks is kept in a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;
import ru.selvotec.core.view.DisposableRecyclerView;

public final class RecyclerScreenBinding implements ViewBinding {
    public final AppCompatTextView emptyText;
    public final CardProgressBinding progressBinding;
    public final DisposableRecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    public RecyclerScreenBinding(ConstraintLayout rootView2, CardProgressBinding progressBinding2, DisposableRecyclerView recyclerView2, SwipeRefreshLayout swipeRefresh2, MaterialToolbar toolbar2, AppCompatTextView emptyText2) {
        rootView = rootView2;
        progressBinding = progressBinding2;
        recyclerView = recyclerView2;
        swipeRefresh = swipeRefresh2;
        toolbar = toolbar2;
        emptyText = emptyText2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RecyclerScreenBinding bind(View rootView2) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child view exists.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView2;
        // viewId is moved to each id just before its lookup; when one returns null, control falls
        // out of the nested ifs with viewId naming that view, for example R.id.toolbar when the
        // toolbar is absent.
        int viewId = R.id.i_progress;
        View progressBinding = ViewBindings.findChildViewById(rootView2, viewId);
        if (progressBinding != null) {
            CardProgressBinding progressBinding2 = CardProgressBinding.bind(progressBinding);
            viewId = R.id.recyclerView;
            DisposableRecyclerView recyclerView2 = (DisposableRecyclerView) ViewBindings.findChildViewById(rootView2, viewId);
            if (recyclerView2 != null) {
                viewId = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh2 = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView2, viewId);
                if (swipeRefresh2 != null) {
                    viewId = R.id.toolbar;
                    MaterialToolbar toolbar2 = (MaterialToolbar) ViewBindings.findChildViewById(rootView2, viewId);
                    if (toolbar2 != null) {
                        viewId = R.id.tvEmpty;
                        AppCompatTextView emptyText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, viewId);
                        if (emptyText2 != null) {
                            RecyclerScreenBinding recyclerScreenBinding = new RecyclerScreenBinding(rootLayout, progressBinding2, recyclerView2, swipeRefresh2, toolbar2, emptyText2);
                            return recyclerScreenBinding;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the full resource name of
        // viewId.
        String valueOf = rootView2.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }
}
