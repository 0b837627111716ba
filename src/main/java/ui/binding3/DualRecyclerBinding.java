/*
 * Binds two RecyclerViews and exposes the first list itself as the root, so getRoot returns a list
 * rather than a container.
 */
package ui.binding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualRecyclerBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.firstList;
    }
}
