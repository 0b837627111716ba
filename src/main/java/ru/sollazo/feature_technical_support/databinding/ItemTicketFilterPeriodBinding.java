/*
 * Inflates or binds the filter-period row and exposes its root LinearLayout and value TextView.
 * inflate hands the new view to bind, which looks up the one required child and throws if it is
 * missing, so a built binding never holds a null view.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.item_ticket_filter_period. */
public final class ItemTicketFilterPeriodBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvFilterValue;

    private ItemTicketFilterPeriodBinding(LinearLayout rootView, TextView tvFilterValue) {
        this.rootView = rootView;
        this.tvFilterValue = tvFilterValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTicketFilterPeriodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ticket_filter_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on an already inflated view. A root that is not a LinearLayout fails the cast
     * with ClassCastException, but only after the lookup succeeds.
     */
    public static ItemTicketFilterPeriodBinding bind(View rootView) {
        int id;
        id = R.id.tv_filter_value;
        TextView tvFilterValue = ViewBindings.findChildViewById(rootView, id);
        if (tvFilterValue == null) {
            throw missing(rootView, id);
        }
        return new ItemTicketFilterPeriodBinding((LinearLayout) rootView, tvFilterValue);
    }

    /**
     * Returns the exception rather than throwing it, so bind can throw it. The message ends with
     * the full resource name of the missing id.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
