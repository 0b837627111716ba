/*
 * Row binding for one competition ticket: a FrameLayout root with a single TextView. inflate
 * creates a new row, and bind wraps an existing view.
 */
package ru.selvotec.feature_competition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.item_competition_ticket. */
public final class ItemCompetitionTicketBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView title;

    private ItemCompetitionTicketBinding(FrameLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCompetitionTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so layout params come from parent while the attach
        // decision stays here. When attachToParent is true the view is added explicitly, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_competition_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming R.id.title if the row has no such child. Throws
     * ClassCastException if the root is not a FrameLayout.
     */
    public static ItemCompetitionTicketBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemCompetitionTicketBinding((FrameLayout) rootView, title);
    }
}
