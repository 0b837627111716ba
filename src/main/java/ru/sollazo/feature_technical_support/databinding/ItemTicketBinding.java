/*
 * Inflates the ticket row layout and keeps its root FrameLayout and title TextView. The
 * constructor is private, so inflate is the only way to build one, and it throws at once when the
 * title view is absent.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.item_ticket. */
public final class ItemTicketBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView tvTicketTitle;

    private ItemTicketBinding(FrameLayout rootView, TextView tvTicketTitle) {
        this.rootView = rootView;
        this.tvTicketTitle = tvTicketTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent is passed to the inflater only so the view gets layout params from it, and the view
     * is added by hand afterwards. parent may be null when attachToParent is false, but must be
     * non-null when it is true.
     */
    public static ItemTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView tvTicketTitle = ViewBindings.findChildViewById(root, R.id.tv_ticket_title);
        if (tvTicketTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_ticket_title)));
        }
        return new ItemTicketBinding((FrameLayout) root, tvTicketTitle);
    }
}
