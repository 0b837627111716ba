/*
 * Binds an inflated application-details view under a LinearLayout root. bind looks up fourteen
 * required children in a fixed order, each nested inside the success of the one before. Only after
 * all are found does it wrap the two requisite blocks with RequisiteBinding.bind and the receipt
 * text view with the nested ReceiptRowBinding. The private constructor leaves bind as the only
 * factory, so every instance holds views that were found. A missing view ends the search and is
 * reported by resource name in a NullPointerException.
 */
package ru.selvotec.feature_applications_impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import requisite.RequisiteBinding;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_application_details that ApplicationDetailsDialogFragment binds.
 */
public final class FragmentApplicationDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnApplicationDetailsAnnulReceipt;
    public final ImageButton ibApplicationHeaderClose;
    /**
     * Built from the view at R.id.layout_application_details_requisite_from; the field below it
     * comes from the matching _to id.
     */
    public final RequisiteBinding layoutApplicationDetailsRequisiteFrom;
    public final RequisiteBinding layoutApplicationDetailsRequisiteTo;
    public final TextView normalDetailsAmount;
    public final TextView normalDetailsDate;
    public final ImageView normalDetailsImage;
    public final FrameLayout normalDetailsPlate;
    /**
     * Wraps the receipt TextView so the row is reached through its own binding, whose root is that
     * TextView.
     */
    public final ReceiptRowBinding normalDetailsReceipt;
    public final TextView normalDetailsTitle;
    public final TextView tvApplicationAdditionalInfoDescription;
    public final TextView tvApplicationDetailsTitleFrom;
    public final TextView tvApplicationDetailsTitleTo;
    public final View viewApplicationDetailsDivider2;

    /**
     * Takes views without checking them; bind calls it only once every lookup has returned
     * non-null.
     */
    private FragmentApplicationDetailsBinding(LinearLayout rootView, MaterialButton btnApplicationDetailsAnnulReceipt,
            ImageButton ibApplicationHeaderClose, RequisiteBinding layoutApplicationDetailsRequisiteFrom,
            RequisiteBinding layoutApplicationDetailsRequisiteTo, TextView normalDetailsAmount, TextView normalDetailsDate,
            ImageView normalDetailsImage, FrameLayout normalDetailsPlate, ReceiptRowBinding normalDetailsReceipt,
            TextView normalDetailsTitle, TextView tvApplicationAdditionalInfoDescription, TextView tvApplicationDetailsTitleFrom,
            TextView tvApplicationDetailsTitleTo, View viewApplicationDetailsDivider2) {
        this.rootView = rootView;
        this.btnApplicationDetailsAnnulReceipt = btnApplicationDetailsAnnulReceipt;
        this.ibApplicationHeaderClose = ibApplicationHeaderClose;
        this.layoutApplicationDetailsRequisiteFrom = layoutApplicationDetailsRequisiteFrom;
        this.layoutApplicationDetailsRequisiteTo = layoutApplicationDetailsRequisiteTo;
        this.normalDetailsAmount = normalDetailsAmount;
        this.normalDetailsDate = normalDetailsDate;
        this.normalDetailsImage = normalDetailsImage;
        this.normalDetailsPlate = normalDetailsPlate;
        this.normalDetailsReceipt = normalDetailsReceipt;
        this.normalDetailsTitle = normalDetailsTitle;
        this.tvApplicationAdditionalInfoDescription = tvApplicationAdditionalInfoDescription;
        this.tvApplicationDetailsTitleFrom = tvApplicationDetailsTitleFrom;
        this.tvApplicationDetailsTitleTo = tvApplicationDetailsTitleTo;
        this.viewApplicationDetailsDivider2 = viewApplicationDetailsDivider2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The receipt row: its title, which opens the receipt. */
    public static final class ReceiptRowBinding implements ViewBinding {
        public final TextView rootView;

        /**
         * Package-private, so code outside this package cannot wrap a view as a receipt row.
         */
        ReceiptRowBinding(TextView rootView) {
            this.rootView = rootView;
        }

        @Override
        public TextView getRoot() {
            return rootView;
        }
    }

    /**
     * Each step reassigns id before its lookup, so when a lookup returns null the code falls out
     * of the nesting with id naming that view.
     */
    public static FragmentApplicationDetailsBinding bind(View rootView) {
        int id = R.id.btn_application_details_annul_receipt;
        MaterialButton annul = ViewBindings.findChildViewById(rootView, id);
        if (annul != null) {
            id = R.id.ib_application_header_close;
            ImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close != null) {
                id = R.id.layout_application_details_requisite_from;
                // Both requisite blocks are found as plain Views; RequisiteBinding.bind is called
                // on them only in the return below, after all fourteen lookups pass.
                View from = ViewBindings.findChildViewById(rootView, id);
                if (from != null) {
                    id = R.id.layout_application_details_requisite_to;
                    View to = ViewBindings.findChildViewById(rootView, id);
                    if (to != null) {
                        id = R.id.normal_details_amount;
                        TextView amount = ViewBindings.findChildViewById(rootView, id);
                        if (amount != null) {
                            id = R.id.normal_details_date;
                            TextView date = ViewBindings.findChildViewById(rootView, id);
                            if (date != null) {
                                id = R.id.normal_details_image;
                                ImageView image = ViewBindings.findChildViewById(rootView, id);
                                if (image != null) {
                                    id = R.id.normal_details_plate;
                                    FrameLayout plate = ViewBindings.findChildViewById(rootView, id);
                                    if (plate != null) {
                                        id = R.id.normal_details_receipt;
                                        // Found as a TextView here and wrapped in
                                        // ReceiptRowBinding only when the instance is built.
                                        TextView receipt = ViewBindings.findChildViewById(rootView, id);
                                        if (receipt != null) {
                                            id = R.id.normal_details_title;
                                            TextView title = ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                id = R.id.tv_application_additional_info_description;
                                                TextView info = ViewBindings.findChildViewById(rootView, id);
                                                if (info != null) {
                                                    id = R.id.tv_application_details_title_from;
                                                    TextView titleFrom = ViewBindings.findChildViewById(rootView, id);
                                                    if (titleFrom != null) {
                                                        id = R.id.tv_application_details_title_to;
                                                        TextView titleTo = ViewBindings.findChildViewById(rootView, id);
                                                        if (titleTo != null) {
                                                            id = R.id.view_application_details_divider2;
                                                            // The divider is the last required view; reaching
                                                            // the return means none were missing.
                                                            View divider = ViewBindings.findChildViewById(rootView, id);
                                                            if (divider != null) {
                                                                // The root is cast only here, so a root that is not
                                                                // a LinearLayout passes every lookup and then fails
                                                                // with ClassCastException. Java evaluates arguments
                                                                // left to right, so the from block is bound before
                                                                // the to block.
                                                                return new FragmentApplicationDetailsBinding((LinearLayout) rootView, annul, close,
                                                                        RequisiteBinding.bind(from), RequisiteBinding.bind(to), amount, date, image,
                                                                        plate, new ReceiptRowBinding(receipt), title, info, titleFrom, titleTo, divider);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. E.g. with the annul button found but the close
        // button missing, id is R.id.ib_application_header_close and the twelve later lookups
        // never run. getResourceName turns the id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never holds a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
