/*
 * Binding for the empty-state row of the tickets list. Its layout root is itself the only view, so
 * the binding keeps just that TextView.
 */
package ru.selvotec.feature_competition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/** Views of R.layout.item_competition_tickets_empty: the row is its one text view. */
public final class ItemCompetitionTicketsEmptyBinding implements ViewBinding {
    public final TextView rootView;

    private ItemCompetitionTicketsEmptyBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemCompetitionTicketsEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_competition_tickets_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup is needed here. The null check throws a NullPointerException with the
     * message rootView instead of failing later, and the cast requires the root to be a TextView.
     */
    public static ItemCompetitionTicketsEmptyBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCompetitionTicketsEmptyBinding((TextView) rootView);
    }
}
