package app.wallet.sheet;

import app.support.AppUtilsKt;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;

/**
 * The identification screen's constructor of WorkTimeSheetCameraController (screen 1); out of the
 * build (see README, "Out of the build"): no built IdentificationPhotoFragment constructs it
 * (the built screen binds CameraX's provider itself).
 */
public final class ExternalWorkTimeSheetCameraController {
    /**
     * Identification screen variant. The owner fragment is null-checked before the base camera
     * manager is built.
     */
    public WorkTimeSheetCameraController(FragmentActivity activity, IdentificationPhotoFragment fragment, PreviewView previewView) {
        super(activity, fragment, previewView);
        screen = 1;
        AppUtilsKt.checkNotNullParameter(fragment, "lifecycleOwner");
    }

}
