/*
 * Builds the camera use cases that CameraController creates lazily. Variant 0 yields an
 * ImageCapture in maximize-quality mode, and any other variant yields a Preview wired to the
 * controller's view. CameraController passes 1 for imageCaptureLazy and 0 for videoCaptureLazy, so
 * bind receives the preview first and the capture second, and takePicture uses the capture.
 */
package app.camera;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import app.wallet.sheet.WorkTimeSheetCameraController;

public final class CameraUseCaseFactory extends Lambda implements NullaryFunction {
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
                // Variant 0 casts the owner to WorkTimeSheetCameraController to read screen; both
                // outcomes produce the same capture builder.
                int i = ((WorkTimeSheetCameraController) this.owner).screen;
                if (i != 0) {
                    return new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
                }
                return new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
            default:
                CameraController cameraController = this.owner;
                cameraController.getClass();
                Preview preview = new Preview.Builder().build();
                // The surface provider is attached before the preview is returned, so frames reach
                // previewView as soon as bind attaches it.
                preview.setSurfaceProvider(cameraController.previewView.getSurfaceProvider());
                return preview;
        }
    }
}
