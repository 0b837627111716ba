/*
 * Gathers a list screen's views under a ConstraintLayout root: a RecyclerView, a
 * SwipeRefreshLayout, a title TextView, a floating action button and a nested MultiVariantBinding
 * for the empty state.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.binding.MultiVariantBinding;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final FloatingActionButton fab;
    public final MultiVariantBinding emptyState;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleView;

    /**
     * Every reference is stored exactly as passed, and none is null-checked, so a null argument
     * surfaces only when its field is first used.
     */
    public ListScreenBinding(ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton, MultiVariantBinding multiVariantBinding, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        this.root = constraintLayout;
        this.fab = floatingActionButton;
        this.emptyState = multiVariantBinding;
        this.recyclerView = recyclerView2;
        this.swipeRefresh = swipeRefreshLayout;
        this.titleView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
