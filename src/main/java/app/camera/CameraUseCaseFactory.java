package app.camera;

import androidx.appcompat.app.x0_2;
import androidx.camera.core.b_2;
import androidx.camera.core.impl.g0_2;
import androidx.camera.core.impl.i0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.t0_2;

import app.builder.CaptureConfigBuilder;

import app.cameracore.PhotoCapture;

import app.function.NullaryFunction;

import app.lambda.BaseLambda;

import app.wallet.sheet.WorkTimeSheetCameraController;

/**
 * Builds one camera use case on demand for the lazy values in CameraController; the variant picks
 * which one.
 */
public final class CameraUseCaseFactory extends BaseLambda implements NullaryFunction {
    // 0 builds the photo capture use case, anything else the preview
    public final int variant;
    public final CameraController owner;

    public CameraUseCaseFactory(CameraController cameraController, int i) {
        super(0);
        this.variant = i;
        this.owner = cameraController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The cast needs the owner to be a WorkTimeSheetCameraController, or it throws
                // ClassCastException; both branches build the same configuration.
                int i = ((WorkTimeSheetCameraController) this.owner).variant;
                if (i != 0) {
                    CaptureConfigBuilder builder = new CaptureConfigBuilder(7);
                    ((p0_2) builder.options).o(g0_2.b, 0);
                    return builder.build();
                }
                CaptureConfigBuilder builder2 = new CaptureConfigBuilder(7);
                ((p0_2) builder2.options).o(g0_2.b, 0);
                return builder2.build();
            default:
                CameraController cameraController = this.owner;
                // Throws NullPointerException if the factory was given no controller.
                cameraController.getClass();
                t0_2 previewConfig = new x0_2(7).D();
                i0_2.H(previewConfig);
                b_2 preview = new b_2(previewConfig);
                preview.n = b_2.t;
                // Frames go to the controller's preview view, so previewView must be set before
                // the lazy value is first read.
                preview.B(cameraController.previewView.getSurfaceProvider());
                return preview;
        }
    }
}
