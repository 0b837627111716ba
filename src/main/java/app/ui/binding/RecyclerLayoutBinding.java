/*
 * Holds a LinearLayout root with a RecyclerView and a TextView kept as emptyText, as passed to the
 * constructor; getRoot returns the LinearLayout, and this class performs no view lookups itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;

    public RecyclerLayoutBinding(LinearLayout rootView2, RecyclerView recyclerView2, TextView emptyText2) {
        rootView = rootView2;
        recyclerView = recyclerView2;
        emptyText = emptyText2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
