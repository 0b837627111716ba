/*
 * Binds the work time sheet verification layout. bind looks up eight views by id among the root's
 * children, fails on the first missing one, and hands them with the root to the private
 * constructor, so bind is the only way to build one. The live camera preview, the still image
 * view, the shoot, reshoot, flashlight and send buttons, the preview container and the toolbar are
 * then read as public fields.
 */
package ru.selvotec.feature_orders_impl.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;

/**
 * Views of R.layout.fragment_work_time_sheet_verification that WorkTimeSheetVerificationFragment
 * and the loader of the photo taken use.
 */
public final class FragmentWorkTimeSheetVerificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton btnWorkTimeSheetVerificationFlashlight;
    public final MaterialButton btnWorkTimeSheetVerificationReshoot;
    public final FilledProgressButton btnWorkTimeSheetVerificationSend;
    public final ImageButton btnWorkTimeSheetVerificationShoot;
    public final ConstraintLayout clWorkTimeSheetVerificationPreview;
    public final ImageView imvWorkTimeSheetVerificationPreview;
    public final PreviewView pvWorkTimeSheetVerificationPreview;
    public final MaterialToolbar toolbar;

    private FragmentWorkTimeSheetVerificationBinding(ConstraintLayout rootView, ImageButton flashlight, MaterialButton reshoot,
            FilledProgressButton send, ImageButton shoot, ConstraintLayout preview, ImageView previewImage,
            PreviewView previewView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnWorkTimeSheetVerificationFlashlight = flashlight;
        this.btnWorkTimeSheetVerificationReshoot = reshoot;
        this.btnWorkTimeSheetVerificationSend = send;
        this.btnWorkTimeSheetVerificationShoot = shoot;
        this.clWorkTimeSheetVerificationPreview = preview;
        this.imvWorkTimeSheetVerificationPreview = previewImage;
        this.pvWorkTimeSheetVerificationPreview = previewView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWorkTimeSheetVerificationBinding bind(View rootView) {
        // The order of ids is the order of the casts below: views[0] is the flashlight
        // ImageButton, views[2] the FilledProgressButton send button and views[7] the toolbar.
        // Adding or moving an id means moving its cast too, or a wrong cast throws
        // ClassCastException.
        int[] ids = {R.id.btn_work_time_sheet_verification_flashlight, R.id.btn_work_time_sheet_verification_reshoot,
                R.id.btn_work_time_sheet_verification_send, R.id.btn_work_time_sheet_verification_shoot,
                R.id.cl_work_time_sheet_verification_preview, R.id.imv_work_time_sheet_verification_preview,
                R.id.pv_work_time_sheet_verification_preview, R.id.tb_work_time_sheet_verification};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // ViewBindings.findChildViewById searches the views under the root, not the root
            // itself, and gives null when none matches.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id, so one run reports only one missing view
                // even if several are absent.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root must itself be a ConstraintLayout. Its cast is made here, after all the lookups
        // have succeeded.
        return new FragmentWorkTimeSheetVerificationBinding((ConstraintLayout) rootView, (ImageButton) views[0],
                (MaterialButton) views[1], (FilledProgressButton) views[2], (ImageButton) views[3], (ConstraintLayout) views[4],
                (ImageView) views[5], (PreviewView) views[6], (MaterialToolbar) views[7]);
    }
}
