/*
 * Inflates one act row and binds its title, period and price texts. inflate builds the row without
 * attaching it to the parent, so adding it to a container is left to the caller.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/**
 * Views of R.layout.item_act, a row of the acts list.
 */
public final class ItemActBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView period;
    public final TextView price;

    private ItemActBinding(LinearLayout root, TextView title, TextView period, TextView price) {
        this.root = root;
        this.title = title;
        this.period = period;
        this.price = price;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemActBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters, and inflate returns
        // the row itself rather than the parent.
        View rootView = inflater.inflate(R.layout.item_act, parent, false);
        // id holds the latest lookup, so if the period is missing, the message names
        // tv_act_period.
        int id = R.id.tv_act_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.tv_act_period;
            TextView period = ViewBindings.findChildViewById(rootView, id);
            if (period != null) {
                id = R.id.tv_act_price;
                TextView price = ViewBindings.findChildViewById(rootView, id);
                if (price != null) {
                    // The row's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new ItemActBinding((LinearLayout) rootView, title, period, price);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
