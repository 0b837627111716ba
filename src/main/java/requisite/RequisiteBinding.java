/*
 * Binds an inflated account row to its views. bind looks up each required child by id in a fixed
 * order and, when all five are found, wraps them together with the root, which it casts to
 * LinearLayout. The first id that cannot be found stops the lookup, and that id is named in the
 * thrown exception.
 */
package requisite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/**
 * Views of R.layout.item_application_details_requisite, an account row of the operation's details
 * (ApplicationDetailsDialogFragment.bindAccount).
 */
public final class RequisiteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivRequisiteIcon;
    public final ImageView ivRequisiteInfo;
    public final TextView requisiteSecondary;
    public final TextView requisiteTitle;
    public final TextView tvRequisiteDefault;

    private RequisiteBinding(LinearLayout rootView, ImageView ivRequisiteIcon, ImageView ivRequisiteInfo,
            TextView requisiteSecondary, TextView requisiteTitle, TextView tvRequisiteDefault) {
        this.rootView = rootView;
        this.ivRequisiteIcon = ivRequisiteIcon;
        this.ivRequisiteInfo = ivRequisiteInfo;
        this.requisiteSecondary = requisiteSecondary;
        this.requisiteTitle = requisiteTitle;
        this.tvRequisiteDefault = tvRequisiteDefault;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RequisiteBinding bind(View rootView) {
        // id always holds the id being looked up at the current step, so after a failed lookup it
        // still names the missing view for the message below.
        int id = R.id.iv_requisite_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.iv_requisite_info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info != null) {
                id = R.id.requisite_secondary;
                TextView secondary = ViewBindings.findChildViewById(rootView, id);
                if (secondary != null) {
                    id = R.id.requisite_title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.tv_requisite_default;
                        TextView defaultMark = ViewBindings.findChildViewById(rootView, id);
                        if (defaultMark != null) {
                            // The root is cast without a check, so a root that is not a
                            // LinearLayout throws ClassCastException here even when every child
                            // exists.
                            return new RequisiteBinding((LinearLayout) rootView, icon, info, secondary, title, defaultMark);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup answered null; getResourceName turns the id into its
        // resource name, so the message shows a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
