/*
 * Wraps the order details content views. bind looks up seven required TextViews by id and fails on
 * the first one that is absent. It builds the binding from them, then fills four further fields
 * whose views may be missing and then stay null. getRoot returns the RelativeLayout root.
 */
package ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Binding of the order details content: a RelativeLayout root with the order's text fields. */
public final class ContentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView tvOrderDetailsAddress;
    public final TextView tvOrderDetailsAddressComment;
    public final TextView tvOrderDetailsBadge;
    public final TextView tvOrderDetailsDate;
    public final TextView tvOrderDetailsDescription;
    public final TextView tvOrderDetailsPayment;
    public final TextView tvOrderDetailsTitle;
    /** The card and its content, the close button and the progress over the content (the sheet's). */
    public View orderDetailsCard;
    /**
     * These four fields are not final and are filled only by bind after construction, so a binding
     * made directly with the constructor keeps all four at null.
     */
    public View clOrderDetails;
    public View ivOrderDetailsClose;
    public FrameLayout flOrderDetailsProgress;

    public ContentBinding(RelativeLayout root, TextView address, TextView addressComment, TextView badge,
                          TextView date, TextView description, TextView payment, TextView title) {
        this.root = root;
        this.tvOrderDetailsAddress = address;
        this.tvOrderDetailsAddressComment = addressComment;
        this.tvOrderDetailsBadge = badge;
        this.tvOrderDetailsDate = date;
        this.tvOrderDetailsDescription = description;
        this.tvOrderDetailsPayment = payment;
        this.tvOrderDetailsTitle = title;
    }

    /** Throws NullPointerException naming the first required view that the root lacks. */
    public static ContentBinding bind(View view) {
        // The ids line up by index with the constructor's text parameters: views[0] becomes the
        // address and views[6] the title. Reordering one list without the other silently swaps
        // fields.
        int[] ids = {R.id.tv_order_details_address, R.id.tv_order_details_address_comment,
                R.id.tv_order_details_badge, R.id.tv_order_details_date, R.id.tv_order_details_description,
                R.id.tv_order_details_payment, R.id.tv_order_details_title};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // A found view that is not a TextView throws ClassCastException here, before the null
            // check runs.
            views[i] = (TextView) ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        ContentBinding binding = new ContentBinding((RelativeLayout) view, views[0], views[1], views[2], views[3], views[4], views[5], views[6]);
        // These four are looked up without a check. findChildViewById returns null for an absent
        // id, and the field keeps that null.
        binding.orderDetailsCard = ViewBindings.findChildViewById(view, R.id.order_details_card);
        binding.clOrderDetails = ViewBindings.findChildViewById(view, R.id.cl_order_details);
        binding.ivOrderDetailsClose = ViewBindings.findChildViewById(view, R.id.iv_order_details_close);
        // Casting null to FrameLayout succeeds, so an absent progress view gives a null field
        // rather than an exception.
        binding.flOrderDetailsProgress = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_order_details_progress);
        return binding;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
