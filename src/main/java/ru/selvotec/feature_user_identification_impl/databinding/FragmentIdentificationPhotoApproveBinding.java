/*
 * Holds the views of the photo approval screen: a close button, the image being approved, and the
 * approve and retake buttons grouped in Actions. bind finds all four directly under the fragment
 * root, in that order. It then either builds the binding or throws naming the first absent view.
 */
package ru.selvotec.feature_user_identification_impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_identification_photo_approve. */
public final class FragmentIdentificationPhotoApproveBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnIdentificationPhotoApproveClose;
    public final ImageView ivIdentificationPhotoApprove;
    public final Actions layoutActions;

    /** Views of R.layout.layout_identification_photo_approve_actions. */
    public static final class Actions {
        public final Button btnIdentificationPhotoApprove;
        public final Button btnIdentificationPhotoRetake;

        /**
         * This constructor is package-private, so only code in this package can create an Actions.
         * It keeps the two buttons but no root view of its own layout.
         */
        Actions(Button btnIdentificationPhotoApprove, Button btnIdentificationPhotoRetake) {
            this.btnIdentificationPhotoApprove = btnIdentificationPhotoApprove;
            this.btnIdentificationPhotoRetake = btnIdentificationPhotoRetake;
        }
    }

    public FragmentIdentificationPhotoApproveBinding(LinearLayout rootView, ImageButton close, ImageView photo, Actions layoutActions) {
        this.rootView = rootView;
        this.btnIdentificationPhotoApproveClose = close;
        this.ivIdentificationPhotoApprove = photo;
        this.layoutActions = layoutActions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentIdentificationPhotoApproveBinding bind(View rootView) {
        int id = R.id.btn_identification_photo_approve_close;
        ImageButton close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.iv_identification_photo_approve;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo != null) {
                // The two action buttons are found from the fragment root, not through a separate
                // binding of the actions layout.
                id = R.id.btn_identification_photo_approve;
                Button approve = ViewBindings.findChildViewById(rootView, id);
                if (approve != null) {
                    id = R.id.btn_identification_photo_retake;
                    Button retake = ViewBindings.findChildViewById(rootView, id);
                    if (retake != null) {
                        return new FragmentIdentificationPhotoApproveBinding((LinearLayout) rootView, close, photo, new Actions(approve, retake));
                    }
                }
            }
        }
        // id names the lookup that failed, which is the first missing view. For example, it is
        // R.id.btn_identification_photo_retake when only the retake button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
