/*
 * Session wrapper for API 28 and up that forwards burst and single repeating capture requests to
 * the platform CameraCaptureSession held in session. Callbacks are delivered on a caller-supplied
 * executor. The checked CameraAccessException of the repeating call is rethrown unwrapped through
 * sneakyThrow, because that override declares no checked exception.
 */
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import capture.CaptureCallbackWrapper;

import session.CaptureSessionBase;

public final class CaptureSessionImpl28 extends CaptureSessionBase {
    public CaptureSessionImpl28(CameraCaptureSession cameraCaptureSession, ChallengeCallbackRegistry challengeCallbackRegistry) {
        super(cameraCaptureSession, challengeCallbackRegistry);
    }

    @Override
    public final int captureBurstRequests(ArrayList arrayList, Executor executor, CaptureCallbackWrapper captureCallback) throws CameraAccessException {
        // Returns the sequence id the platform assigns to the burst.
        return ((CameraCaptureSession) this.session).captureBurstRequests(arrayList, executor, captureCallback);
    }

    @Override
    public final int setSingleRepeatingRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) {
        try {
            return ((CameraCaptureSession) this.session).setSingleRepeatingRequest(captureRequest, executor, captureCallback);
        } catch (Throwable e) {
            // sneakyThrow always throws, so this throw is never reached. It only ends the branch,
            // and the original exception, checked or not, reaches the caller as is.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception that the overridden signature does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
