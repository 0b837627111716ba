/*
 * Holds one implementation object in impl, chosen by SDK level when built from a session or a
 * device. API 28 and up get the newer wrappers with a null handler holder; older levels wrap the
 * given handler. The third constructor stores any object as is.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

import session.CaptureSessionBase;

public class CaptureSessionCompat {

    public final Object impl;

    public CaptureSessionCompat(CameraCaptureSession cameraCaptureSession, Handler handler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.impl = new CaptureSessionImpl28(cameraCaptureSession, null);
        } else {
            this.impl = new CaptureSessionBase(cameraCaptureSession, new ChallengeCallbackRegistry(handler));
        }
    }

    public final CameraCaptureSession toCameraCaptureSession() {
        // Casts impl to CaptureSessionBase, which covers both session-built variants because
        // CaptureSessionImpl28 extends it.
        return (CameraCaptureSession) ((CaptureSessionBase) this.impl).session;
    }

    public CaptureSessionCompat(CameraDevice cameraDevice, Handler handler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // requireNonNull rejects a null device on this branch before the wrapper is built.
            this.impl = new AddressLookupAction(Objects.requireNonNull(cameraDevice), null);
        } else {
            this.impl = new CameraDeviceCompatApi21(cameraDevice, new ChallengeProgressView(handler));
        }
    }

    public CaptureSessionCompat(Object obj) {
        this.impl = obj;
    }
}
