/*
 * Builds the view holder for one of three requisite list rows, chosen by kind. Each branch
 * inflates its layout against the parent without attaching it, checks that the child views it
 * needs exist, and wraps them in a holder. Kind 0 gives RequisiteBankViewHolder, kind 1 gives
 * RequisiteHeadingViewHolder and any other kind gives RequisiteSwitchViewHolder, and the three
 * shared instances fix these kinds. When a required child view is absent, the branch throws
 * NullPointerException naming that view's resource.
 */
package app.adapter.delegates;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import requisitebinding.RequisiteBankViewHolder;
import requisitebinding.RequisiteHeadingViewHolder;
import requisitebinding.RequisiteSwitchViewHolder;

import kotlin.jvm.internal.Lambda;


import ru.selvotec.R;

import app.function.BinaryFunction;
import androidx.viewbinding.ViewBindings;

public final class ViewHolderFactory extends Lambda implements BinaryFunction {

    public static final ViewHolderFactory BANK_HOLDER_CREATOR;
    public static final ViewHolderFactory HEADING_HOLDER_CREATOR;
    public static final ViewHolderFactory SWITCH_HOLDER_CREATOR;

    public final int kind;

    public ViewHolderFactory(final int i) {
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {

        switch (this.kind) {

            case 0: {
                LayoutInflater layoutInflater = (LayoutInflater)inflaterArg;
                ViewGroup parent = (ViewGroup)parentArg;
                AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent, "parent");
                // Passing false keeps the new row out of parent while still letting parent supply
                // its layout parameters.
                View rootView = layoutInflater.inflate(R.layout.item_requisite_bank_selection, parent, false);
                // The cast assumes the layout's root is a ConstraintLayout, and any other root
                // type throws ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) rootView;
                // id is reassigned before each lookup and left at the one that failed, so the
                // exception below names the exact missing view.
                int id = R.id.iv_requisite_bank_icon;
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

                // The lookups nest, so the first absent child stops the search, and all four must
                // be present before a holder is created.
                if (ivIcon != null) {
                    id = R.id.iv_requisite_bank_nav_icon;
                    ImageView ivNextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivNextIcon != null) {
                        id = R.id.tv_requisite_recipients_bank_title;
                        TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            id = R.id.tv_requisite_recipients_bank_value;
                            TextView tvValue = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvValue != null) {
                                RequisiteBankViewHolder viewHolder = new RequisiteBankViewHolder(layout, ivNextIcon, tvTitle, tvValue);
                                return viewHolder;
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if the title text is
                // absent, id still holds R.id.tv_requisite_recipients_bank_title, and the message
                // reads "Missing required view with ID: " followed by that resource's full name.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                LayoutInflater layoutInflater = (LayoutInflater)inflaterArg;
                ViewGroup parent = (ViewGroup)parentArg;
                AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent, "parent");
                View rootView = layoutInflater.inflate(R.layout.item_requisite_heading, parent, false);
                // The heading layout's root is itself the TextView, so no child lookup is needed,
                // and the cast below throws ClassCastException if the root is another view type.
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                RequisiteHeadingViewHolder viewHolder = new RequisiteHeadingViewHolder((TextView)rootView);
                return viewHolder;
            }
            default: {
                LayoutInflater layoutInflater = (LayoutInflater)inflaterArg;
                ViewGroup parent = (ViewGroup)parentArg;
                AppUtilsKt.checkNotNullParameter(layoutInflater, "layoutInflater");
                AppUtilsKt.checkNotNullParameter(parent, "parent");
                View rootView = layoutInflater.inflate(R.layout.item_requisite_switch, parent, false);
                int id = R.id.switch_requisite_creation_default_requisite;
                // As in kind 0, id tracks the view being looked up, so a failed search reports
                // that view by name.
                SwitchMaterial swDefaultReq = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);

                if (swDefaultReq != null) {
                    id = R.id.tv_requisite_creation_default_requisite_title;

                    // The title text only has to exist and is not kept in the holder.
                    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.view_requisite_creation_default_overlay;
                        View defaultViewShadow = (View)ViewBindings.findChildViewById(rootView, id);

                        if (defaultViewShadow != null) {
                            // The root is cast to ConstraintLayout only here, after all three
                            // lookups have succeeded.
                            RequisiteSwitchViewHolder viewHolder = new RequisiteSwitchViewHolder((ConstraintLayout) rootView, swDefaultReq, defaultViewShadow);
                            return viewHolder;
                        }
                    }
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }

    static {
        BANK_HOLDER_CREATOR = new ViewHolderFactory(0);
        HEADING_HOLDER_CREATOR = new ViewHolderFactory(1);
        SWITCH_HOLDER_CREATOR = new ViewHolderFactory(2);
    }
}
