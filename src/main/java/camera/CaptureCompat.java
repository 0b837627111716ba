/*
 * Static helpers: one builds an OutputConfiguration for a size and consumer class through
 * OutputConfigurationFactory; the other forwards a capture-queue-empty event to a session state
 * callback.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public abstract class CaptureCompat {
    public static <T> OutputConfiguration createOutputConfiguration(Size size, Class<T> cls) {
        return outputconfig.OutputConfigurationFactory.create(size, cls);
    }

    public static void notifyCaptureQueueEmpty(CameraCaptureSession.StateCallback stateCallback, CameraCaptureSession cameraCaptureSession) {
        stateCallback.onCaptureQueueEmpty(cameraCaptureSession);
    }
}
