/*
 * Holds the views of an inflated FAQ dialog layout so that code can reach them as typed fields.
 * bind looks up the button, image, description and title under the given root, in that order. It
 * builds the binding only when all four are found, and it casts the root itself to LinearLayout.
 * When a lookup fails, id still holds the resource id that failed, and the exception names it.
 */
package ru.selvotec.feature_system_banner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_system_banner_faq_dialog that PelsaTixFaqDialog uses.
 */
public final class FragmentPelsaTixFaqDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnSystemFaqDialogAction;
    public final ImageView imvSystemFaqDialogImage;
    public final TextView tvSystemFaqDialogDesc;
    public final TextView tvSystemFaqDialogTitle;

    /**
     * Private, so bind is the only way to create an instance, and bind has already checked that
     * every view is non-null.
     */
    private FragmentPelsaTixFaqDialogBinding(LinearLayout rootView, MaterialButton btnSystemFaqDialogAction,
            ImageView imvSystemFaqDialogImage, TextView tvSystemFaqDialogDesc, TextView tvSystemFaqDialogTitle) {
        this.rootView = rootView;
        this.btnSystemFaqDialogAction = btnSystemFaqDialogAction;
        this.imvSystemFaqDialogImage = imvSystemFaqDialogImage;
        this.tvSystemFaqDialogDesc = tvSystemFaqDialogDesc;
        this.tvSystemFaqDialogTitle = tvSystemFaqDialogTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each step sets id before its lookup, so on failure the message names the first missing view.
     * If the image is missing, for example, the description and title are never looked up.
     */
    public static FragmentPelsaTixFaqDialogBinding bind(View rootView) {
        int id = R.id.btn_system_faq_dialog_action;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.imv_system_faq_dialog_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.tv_system_faq_dialog_desc;
                TextView desc = ViewBindings.findChildViewById(rootView, id);
                if (desc != null) {
                    id = R.id.tv_system_faq_dialog_title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new FragmentPelsaTixFaqDialogBinding((LinearLayout) rootView, button, image, desc, title);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
