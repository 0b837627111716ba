/*
 * A camera controller with one constructor per calling screen. Each constructor passes the
 * activity, the fragment as lifecycle owner and the preview view to CameraController. The screen
 * field records which constructor built the instance.
 */
package app.wallet.sheet;

import app.support.AppUtilsKt;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import app.camera.CameraController;

import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;

public final class WorkTimeSheetCameraController extends CameraController {
    // Which screen created the controller: 0 for the work time sheet, 1 for identification.
    public final int screen;

    public WorkTimeSheetCameraController(FragmentActivity activity, IdentificationPhotoFragment fragment, PreviewView previewView) {
        super(activity, fragment, previewView);
        screen = 1;
        // The null check runs after super, so the fragment has already been handed to
        // CameraController by the time it is checked.
        AppUtilsKt.checkNotNullParameter(fragment, "lifecycleOwner");
    }

    public WorkTimeSheetCameraController(WorkTimeSheetVerificationFragment fragment, FragmentActivity activity, PreviewView previewView) {
        super(activity, fragment, previewView);
        screen = 0;
        // This constructor checks the preview view for null, not the fragment.
        AppUtilsKt.checkNotNull(previewView);
    }
}
