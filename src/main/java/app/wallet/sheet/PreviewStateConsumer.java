/*
 * A one-argument function whose variant selects which boolean flag it applies to the fragment's
 * views and camera. Variant 0 switches the torch through the bound camera's control. Variant 1
 * shows or hides the photo overlay and releases or rebinds the camera to match. Any other variant
 * sets the submit button's loading state and disables capture while it is on. invoke unboxes its
 * Boolean argument and calls applyState, so a null or non-Boolean argument fails at the cast or
 * unboxing.
 */
package app.wallet.sheet;

import app.support.AppUtilsKt;

import android.view.View;

import androidx.camera.core.impl.x0_2;

import app.camera.CameraManager;

import app.capture.CameraSelection;

import app.cameralifecycle.BoundCamera;
import app.cameralifecycle.CameraProviderHandle;

import base.Done;
import base.LazyValue;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;

public final class PreviewStateConsumer extends Lambda implements UnaryFunction {

    public final int variant;
    public final WorkTimeSheetVerificationFragment fragment;

    public PreviewStateConsumer(WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = workTimeSheetVerificationFragment;
    }

    public final void applyState(boolean enabled) {
        int variant = this.variant;
        WorkTimeSheetVerificationFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    // Torch state
                    BoundCamera camera = ((CameraManager) fragment.cameraManager$delegate.getValue()).boundCamera;
                    // When no camera is bound or it has no control yet, the torch request is
                    // dropped, not kept for later.
                    if (camera != null) {
                        x0_2 control = camera.cameraAdapter.cameraControl;
                        if (control != null) {
                            control.m(enabled);
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Preview visibility: the camera is released while the taken photo is shown
                    View view = fragment.getViewBinding4().overlay;
                    AppUtilsKt.checkNotNullExpressionValue(view, "clWorkTimeSheetVerificationPreview");
                    // 0 is View.VISIBLE and 8 is View.GONE, so true shows the overlay and false
                    // removes it from layout.
                    view.setVisibility(enabled ? 0 : 8);
                    LazyValue cameraManager = fragment.cameraManager$delegate;
                    // While the photo overlay is shown, the camera provider is released. Hiding
                    // the overlay binds the default back camera again so the live preview can run.
                    // If no provider exists yet, the release is skipped.
                    if (enabled) {
                        CameraProviderHandle provider = ((CameraManager) cameraManager.getValue()).cameraProvider;
                        if (provider != null) {
                            provider.release();
                        }
                    } else {
                        CameraManager manager = (CameraManager) cameraManager.getValue();
                        CameraSelection selection = CameraSelection.DEFAULT_BACK_CAMERA;
                        AppUtilsKt.checkNotNullExpressionValue(selection, "DEFAULT_BACK_CAMERA");
                        manager.bind(selection);
                    }
                    return;
                }
            default:
                {
                    // Sending state
                    fragment.getViewBinding4().submitButton.setLoading(enabled);
                    // The two buttons move in opposite directions. For example, enabled=true turns
                    // on the submit spinner and turns off capture, and false reverses both.
                    fragment.getViewBinding4().captureButton.setEnabled(!enabled);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Done unit = Done.INSTANCE;
        switch (this.variant) {
            case 0:
                applyState(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                applyState(((Boolean) obj).booleanValue());
                return unit;
            default:
                applyState(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
