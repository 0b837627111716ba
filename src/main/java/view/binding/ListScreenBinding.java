/*
 * View binding for a screen built on a ConstraintLayout root, holding a toolbar, a swipe-refresh
 * container, a RecyclerView, a text view and a nested progress-card binding. getRoot returns the
 * root layout.
 */
package view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.CardProgressBinding;

public final class ListScreenBinding implements ViewBinding {
    public final TextView emptyText;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final CardProgressBinding progressBinding;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MaterialToolbar toolbar;

    /**
     * Argument order differs from field order: the progress binding comes second and the text view
     * last, so callers must follow the constructor, not the field list.
     */
    public ListScreenBinding(ConstraintLayout constraintLayout, CardProgressBinding progressBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar, TextView textView) {
        this.root = constraintLayout;
        this.progressBinding = progressBinding;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = materialToolbar;
        this.emptyText = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
