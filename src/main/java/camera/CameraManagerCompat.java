/*
 * Wraps a platform CameraManager, held in the superclass field b, for camera lookup, camera
 * opening on an executor, and availability callbacks. Failures are reported as
 * CameraAccessExceptionCompat. Both i and l pass RuntimeExceptions through isShutterSoundBug: a
 * matching one becomes the checked compat exception, and any other is rethrown unchanged.
 * Availability callbacks are registered and unregistered directly on the manager.
 */
package camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.google.android.gms.internal.measurement.s4_2;

public class CameraManagerCompat extends s4_2 {
    // On API 28 a plain RuntimeException thrown from _enableShutterSound is reported as a camera access error.
    public static boolean isShutterSoundBug(RuntimeException runtimeException) {
        StackTraceElement[] stackTrace;
        // Subclasses of RuntimeException never match because the class is compared exactly. An
        // empty stack trace also gives false instead of failing on index 0.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && runtimeException.getClass().equals(RuntimeException.class) && (stackTrace = runtimeException.getStackTrace()) != null && stackTrace.length > 0 && "_enableShutterSound".equals(stackTrace[0].getMethodName())) {
            return true;
        }
        return false;
    }

    @Override
    public CameraCharacteristics i(String id) throws CameraAccessExceptionCompat {
        try {
            // Delegates to the superclass lookup; only the RuntimeExceptions it throws are
            // screened here.
            return super.i(id);
        } catch (RuntimeException runtimeException) {
            if (isShutterSoundBug(runtimeException)) {
                throw new CameraAccessExceptionCompat(runtimeException);
            }
            throw runtimeException;
        }
    }

    @Override
    public void l(String str, androidx.camera.core.impl.utils.executor.b_2 executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            ((CameraManager) this.b).openCamera(str, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        } catch (IllegalArgumentException | SecurityException e) {
            throw e;
        } catch (RuntimeException runtimeException) {
            if (isShutterSoundBug(runtimeException)) {
                throw new CameraAccessExceptionCompat(runtimeException);
            }
            throw runtimeException;
        }
    }

    public CameraManagerCompat(Context context, CameraCompatInfo compatInfo) {
        super(context, compatInfo);
    }

    /**
     * Callbacks run on the given executor; o must receive the same callback instance to remove it.
     */
    @Override
    public final void m(androidx.camera.core.impl.utils.executor.b_2 executor, androidx.camera.camera2.internal.f_2 availabilityCallback) {
        ((CameraManager) this.b).registerAvailabilityCallback(executor, availabilityCallback);
    }

    @Override
    public final void o(androidx.camera.camera2.internal.f_2 availabilityCallback) {
        ((CameraManager) this.b).unregisterAvailabilityCallback(availabilityCallback);
    }
}
