/*
 * Binds one row of the requisites list: title, subtitle, a mark for the default requisite, and a
 * button for actions. inflate creates the row from its layout and delegates to bind, which checks
 * each child and fails on the first one that is missing.
 */
package ru.selvotec.feature_requisites_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.item_requisite, one row of the requisites list. */
public final class ItemRequisiteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvRequisiteTitle;
    public final TextView tvRequisiteSubtitle;
    public final ImageView ivRequisiteDefault;
    public final ImageButton ibRequisiteActions;

    public ItemRequisiteBinding(LinearLayout rootView, TextView tvRequisiteTitle, TextView tvRequisiteSubtitle,
                                ImageView ivRequisiteDefault, ImageButton ibRequisiteActions) {
        this.rootView = rootView;
        this.tvRequisiteTitle = tvRequisiteTitle;
        this.tvRequisiteSubtitle = tvRequisiteSubtitle;
        this.ivRequisiteDefault = ivRequisiteDefault;
        this.ibRequisiteActions = ibRequisiteActions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the inflater returns the row's own root rather than the
     * parent. The row is then added to parent by hand only when attachToParent is true, and in
     * that case parent must not be null.
     */
    public static ItemRequisiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_requisite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the row's root, not on the parent, so the lookups search the row only.
        return bind(root);
    }

    /**
     * Lookups run title, subtitle, default mark, actions. id always holds the id last searched, so
     * the message names the first view that is absent.
     */
    public static ItemRequisiteBinding bind(View rootView) {
        int id = R.id.tv_requisite_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.tv_requisite_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = R.id.iv_requisite_default;
                ImageView defaultMark = ViewBindings.findChildViewById(rootView, id);
                if (defaultMark != null) {
                    id = R.id.ib_requisite_actions;
                    ImageButton actions = ViewBindings.findChildViewById(rootView, id);
                    if (actions != null) {
                        // The root must be a LinearLayout for this cast to succeed.
                        return new ItemRequisiteBinding((LinearLayout) rootView, title, subtitle, defaultMark, actions);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
