/*
 * Creates the view bindings or holders for ten statement list item layouts. invoke takes a
 * LayoutInflater and a parent ViewGroup, rejects nulls, inflates the layout picked by kind without
 * attaching it, then looks up the required child views by ID and wraps the root and children in a
 * binding object. A null root throws NullPointerException with the message rootView, and a missing
 * child throws one naming the resource of that child's ID. Ten shared instances cover kinds 0 to
 * 9, and any other kind behaves like TITLE.
 */
package app.statements.ui;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.function.BinaryFunction;

import app.views.TextViewHolder;


import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Lambda;

import statementbinding.StatementAttachmentsButtonBinding;
import statementbinding.StatementAttachmentsCountBinding;
import statementbinding.StatementAttachmentsFileBinding;
import statementbinding.StatementAttachmentsHeaderBinding;
import statementbinding.StatementRejectReasonBinding;
import statementbinding.StatementRowBinding;
import statementbinding.StatementStatusBinding;
import statementbinding.StatementTitleBinding;

import ru.selvotec.R;

import ui.binding3.StatusInputBinding;
import androidx.viewbinding.ViewBindings;

public final class StatementViewHolderFactory extends Lambda implements BinaryFunction {
    /**
     * Stateless apart from kind, so each constant can be shared by any number of adapters.
     */
    public static final StatementViewHolderFactory BOTTOM_MESSAGE = new StatementViewHolderFactory(0);
    public static final StatementViewHolderFactory ATTACHMENTS_BUTTON = new StatementViewHolderFactory(1);
    public static final StatementViewHolderFactory ATTACHMENTS_COUNT = new StatementViewHolderFactory(2);
    public static final StatementViewHolderFactory ATTACHMENTS_FILE = new StatementViewHolderFactory(3);
    public static final StatementViewHolderFactory ATTACHMENTS_HEADER = new StatementViewHolderFactory(4);
    public static final StatementViewHolderFactory FORMING = new StatementViewHolderFactory(5);
    public static final StatementViewHolderFactory REJECT_REASON = new StatementViewHolderFactory(6);
    public static final StatementViewHolderFactory ROW = new StatementViewHolderFactory(7);
    public static final StatementViewHolderFactory STATUS = new StatementViewHolderFactory(8);
    public static final StatementViewHolderFactory TITLE = new StatementViewHolderFactory(9);
    /**
     * Chooses the layout and binding type; fixed at construction.
     */
    public final int kind;

    public StatementViewHolderFactory(int kind) {
        // Arity 2 for Kotlin's Lambda base, matching the two-argument invoke.
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // view2 and i2 are shared by the multi-child cases: view2 holds the inflated root and i2
        // the ID of the child currently being looked up, so the throw after a failed lookup reads
        // the right name.
        View view2;
        int i2;
        switch (kind) {
            case 0:
                LayoutInflater inflater = (LayoutInflater) obj;
                ViewGroup parent = (ViewGroup) obj2;
                // Rejects a null inflater or parent before inflating; a wrong argument type has
                // already failed at the casts above.
                AppUtilsKt.checkNotNullParameter(inflater, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent, "parent");
                // Passing false keeps the new view out of parent and returns the layout's own
                // root, with parent supplying only the layout params.
                View inflate = inflater.inflate(R.layout.item_statement_attachments_bottom_message, parent, false);
                // Single-view layouts have no children to find, so only the root is checked; the
                // cast fails with ClassCastException if the layout root is not a TextView.
                if (inflate != null) {
                    TextView textView = (TextView) inflate;
                    // The root serves as both arguments because the layout is a single TextView.
                    return new TextViewHolder(textView, textView, 2);
                }
                // Reached only when inflate returned null; the message names the root rather than
                // a child ID.
                throw new NullPointerException("rootView");
            case 1:
                LayoutInflater inflater2 = (LayoutInflater) obj;
                ViewGroup parent2 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(inflater2, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent2, "parent");
                View inflate2 = inflater2.inflate(R.layout.item_statement_attachments_button, parent2, false);
                if (inflate2 != null) {
                    return new StatementAttachmentsButtonBinding((MaterialButton) inflate2);
                }
                throw new NullPointerException("rootView");
            case 2:
                LayoutInflater inflater3 = (LayoutInflater) obj;
                ViewGroup parent3 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(inflater3, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent3, "parent");
                view2 = inflater3.inflate(R.layout.item_statement_attachments, parent3, false);
                // The count layout needs two children; the first lookup that returns null leaves
                // i2 naming that child.
                i2 = R.id.tv_statement_attachments_count;
                // findChildViewById searches only under view2 and returns null when no view has
                // that ID, which leads to the throw below.
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_statement_attachments_count);
                if (textView2 != null) {
                    i2 = R.id.tv_statement_attachments_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_statement_attachments_title);
                    // The title view must exist for the binding to be built, though only the root
                    // and the count view are passed on.
                    if (textView3 != null) {
                        // A root that is not a LinearLayout throws ClassCastException here, after
                        // both lookups succeeded.
                        LinearLayout linearLayout = (LinearLayout) view2;
                        return new StatementAttachmentsCountBinding(linearLayout, textView2);
                    }
                }
                // getResourceName turns i2 into the full resource name; for example, a missing
                // title view reports the name of tv_statement_attachments_title.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
            case 3:
                LayoutInflater inflater4 = (LayoutInflater) obj;
                ViewGroup parent4 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(inflater4, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent4, "parent");
                view2 = inflater4.inflate(R.layout.item_statement_attachments_file, parent4, false);
                i2 = R.id.iv_statement_attachments_file_status;
                // Three children are looked up in the order status icon, size, title, and the
                // first missing one stops the chain; for example, a missing size view leaves i2 at
                // tv_statement_attachments_file_size and the icon found earlier is discarded.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, R.id.iv_statement_attachments_file_status);
                if (imageView != null) {
                    i2 = R.id.tv_statement_attachments_file_size;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_statement_attachments_file_size);
                    if (textView4 != null) {
                        i2 = R.id.tv_statement_attachments_file_title;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_statement_attachments_file_title);
                        if (textView5 != null) {
                            // The root is cast to ConstraintLayout only once all three children
                            // are found.
                            return new StatementAttachmentsFileBinding((ConstraintLayout) view2, imageView, textView4, textView5);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
            case 4:
                LayoutInflater inflater5 = (LayoutInflater) obj;
                ViewGroup parent5 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(inflater5, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent5, "parent");
                view2 = inflater5.inflate(R.layout.item_statement_attachments_header, parent5, false);
                i2 = R.id.tv_statement_attachments_header_desc;
                TextView textView6 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_statement_attachments_header_desc);
                if (textView6 != null) {
                    i2 = R.id.tv_statement_attachments_header_title;
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_statement_attachments_header_title);
                    if (textView7 != null) {
                        // Both header views are required, but only the root and the description
                        // view reach the binding.
                        return new StatementAttachmentsHeaderBinding((ConstraintLayout) view2, textView6);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
            case 5:
                LayoutInflater inflater6 = (LayoutInflater) obj;
                ViewGroup parent6 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(inflater6, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent6, "parent");
                view2 = inflater6.inflate(R.layout.item_statement_forming, parent6, false);
                i2 = R.id.iv_statement_forming_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view2, R.id.iv_statement_forming_icon);
                if (imageView2 != null) {
                    i2 = R.id.tv_statement_forming_text;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_statement_forming_text);
                    if (textView8 != null) {
                        // The forming layout's root is a CardView; StatusInputBinding receives the
                        // icon, the text and the constant 1.
                        return new StatusInputBinding((CardView) view2, imageView2, textView8, 1);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
            case 6:
                LayoutInflater inflater7 = (LayoutInflater) obj;
                ViewGroup parent7 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(inflater7, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent7, "parent");
                view2 = inflater7.inflate(R.layout.item_statement_reject_reason, parent7, false);
                i2 = R.id.iv_statement_reject_reason;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view2, R.id.iv_statement_reject_reason);
                if (imageView3 != null) {
                    // The root is cast before the text lookup, so a root that is not a
                    // LinearLayout fails with ClassCastException even if both children exist.
                    LinearLayout linearLayout2 = (LinearLayout) view2;
                    i2 = R.id.tv_statement_reject_reason;
                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_statement_reject_reason);
                    if (textView9 != null) {
                        return new StatementRejectReasonBinding(linearLayout2, textView9);
                    }
                }
                // Reached when either lookup fails; i2 then names the image view or the text view.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
            case 7:
                LayoutInflater inflater8 = (LayoutInflater) obj;
                ViewGroup parent8 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(inflater8, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent8, "parent");
                view2 = inflater8.inflate(R.layout.item_statement_row, parent8, false);
                // Here the root cast comes before any lookup, so a root that is not a
                // ConstraintLayout fails before a missing child could be reported.
                ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                i2 = R.id.tv_statement_row_subtitle;
                TextView textView10 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_statement_row_subtitle);
                if (textView10 != null) {
                    i2 = R.id.tv_statement_row_title;
                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view2, R.id.tv_statement_row_title);
                    if (textView11 != null) {
                        // Subtitle is passed before title, matching the lookup order.
                        return new StatementRowBinding(constraintLayout, textView10, textView11);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i2)));
            case 8:
                LayoutInflater inflater9 = (LayoutInflater) obj;
                ViewGroup parent9 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(inflater9, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent9, "parent");
                View inflate3 = inflater9.inflate(R.layout.item_statement_status, parent9, false);
                if (inflate3 != null) {
                    TextView textView12 = (TextView) inflate3;
                    // Like the title layout, the status layout is a lone TextView used as both
                    // root and content.
                    return new StatementStatusBinding(textView12, textView12);
                }
                throw new NullPointerException("rootView");
            // Default serves kind 9 and any other value, so an out-of-range kind still inflates
            // the title layout instead of failing.
            default:
                LayoutInflater inflater10 = (LayoutInflater) obj;
                ViewGroup parent10 = (ViewGroup) obj2;
                AppUtilsKt.checkNotNullParameter(inflater10, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent10, "parent");
                View inflate4 = inflater10.inflate(R.layout.item_statement_title, parent10, false);
                if (inflate4 != null) {
                    TextView textView13 = (TextView) inflate4;
                    return new StatementTitleBinding(textView13, textView13);
                }
                throw new NullPointerException("rootView");
        }
    }
}
