/*
 * Binds a layout whose root is itself the topics' RecyclerView. bind only casts the view it
 * receives and looks nothing up.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of R.layout.fragment_ticket_topics: the topics' list is the root. */
public final class FragmentTicketTopicsBinding implements ViewBinding {
    public final RecyclerView recycler;

    private FragmentTicketTopicsBinding(RecyclerView recycler) {
        this.recycler = recycler;
    }

    @Override
    public RecyclerView getRoot() {
        return recycler;
    }

    public static FragmentTicketTopicsBinding bind(View rootView) {
        // A root of any other type throws ClassCastException; no child ids are checked, and
        // getRoot returns this same list.
        return new FragmentTicketTopicsBinding((RecyclerView) rootView);
    }
}
