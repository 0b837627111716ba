/*
 * Replaces the lookup and open paths of CameraManagerCompat with direct CameraManager calls. Only
 * CameraAccessException is converted there, so the shutter-sound screening of RuntimeExceptions
 * does not apply. Both overrides are final.
 */
package camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

public class CameraManagerCompatBaseImpl extends CameraManagerCompat {
    @Override
    public final CameraCharacteristics i(String id) throws CameraAccessExceptionCompat {
        try {
            return ((CameraManager) this.b).getCameraCharacteristics(id);
        } catch (CameraAccessException e) {
            // Lookup failures go through the fromException factory, while open failures below use
            // the constructor directly.
            throw CameraAccessExceptionCompat.fromException(e);
        }
    }

    @Override
    public final void l(String id, androidx.camera.core.impl.utils.executor.b_2 executor, CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        try {
            ((CameraManager) this.b).openCamera(id, executor, callback);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

    public CameraManagerCompatBaseImpl(Context context, CameraCompatInfo compatInfo) {
        super(context, compatInfo);
    }
}
