/*
 * Wraps an already inflated identification-photo screen: bind casts the root to FrameLayout, and
 * the constructor looks up each view by id, including two nested control groups. Unlike the row
 * bindings, these lookups are unchecked, so a missing id leaves that field null instead of
 * failing. The camera controls and the capture controls each get their own holder, built from the
 * root view of their group.
 */
package s70;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/** Views of R.layout.fragment_identification_photo. */
public final class FragmentIdentificationPhotoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final PreviewView previewView;
    public final TextureView textureView;
    public final ImageView ivIdentificationPhoto;
    public final ProgressBar pbIdentificationPhoto;
    public final ImageButton btnIdentificationPhotoClose;
    public final TextView tvIdentificationPhotoMessage;
    public final CameraControls cameraControls;
    public final CaptureControls captureControls;

    /** Views of R.layout.layout_identification_photo_camera_controls: shown while the camera is. */
    public static final class CameraControls {
        public final View root;
        public final ImageButton btnIdentificationPhotoTorch;
        public final ImageButton btnIdentificationPhotoTake;
        public final ImageButton btnIdentificationPhotoChangeSide;

        /**
         * root must be non-null. If the camera-controls group is absent from the layout, the first
         * findViewById call here throws NullPointerException.
         */
        CameraControls(View root) {
            this.root = root;
            this.btnIdentificationPhotoTorch = root.findViewById(R.id.btn_identification_photo_torch);
            this.btnIdentificationPhotoTake = root.findViewById(R.id.btn_identification_photo_take);
            this.btnIdentificationPhotoChangeSide = root.findViewById(R.id.btn_identification_photo_change_side);
        }
    }

    /** Views of R.layout.layout_identification_photo_approve_actions: shown with the photo taken. */
    public static final class CaptureControls {
        public final View root;
        public final Button btnIdentificationPhotoRetake;
        public final Button btnIdentificationPhotoApprove;

        /**
         * The same rule as CameraControls applies here. A missing capture-controls group makes
         * this constructor throw NullPointerException, while a missing button only leaves its
         * field null.
         */
        CaptureControls(View root) {
            this.root = root;
            this.btnIdentificationPhotoRetake = root.findViewById(R.id.btn_identification_photo_retake);
            this.btnIdentificationPhotoApprove = root.findViewById(R.id.btn_identification_photo_approve);
        }
    }

    private FragmentIdentificationPhotoBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the root and all its descendants and returns null when an id is
        // absent. Callers should null-check these fields before use.
        this.previewView = rootView.findViewById(R.id.preview_view);
        this.textureView = rootView.findViewById(R.id.texture_view);
        this.ivIdentificationPhoto = rootView.findViewById(R.id.iv_identification_photo);
        this.pbIdentificationPhoto = rootView.findViewById(R.id.pb_identification_photo);
        this.btnIdentificationPhotoClose = rootView.findViewById(R.id.btn_identification_photo_close);
        this.tvIdentificationPhotoMessage = rootView.findViewById(R.id.tv_identification_photo_message);
        // Each group root is found in the whole tree, and its buttons are then searched only under
        // that group root.
        this.cameraControls = new CameraControls(rootView.findViewById(R.id.layout_identification_photo_camera_controls));
        this.captureControls = new CaptureControls(rootView.findViewById(R.id.layout_identification_photo_capture_controls));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * There is no inflate here, so the caller inflates the layout. A root that is not a
     * FrameLayout throws ClassCastException before any lookup runs.
     */
    public static FragmentIdentificationPhotoBinding bind(View rootView) {
        return new FragmentIdentificationPhotoBinding((FrameLayout) rootView);
    }
}
