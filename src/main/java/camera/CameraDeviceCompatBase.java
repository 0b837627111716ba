/*
 * Abstract base that only forwards the camera device and its handler holder to SessionDao and adds
 * no behavior of its own.
 */
package camera;

import android.hardware.camera2.CameraDevice;

import app.storage2.SessionDao;

public abstract class CameraDeviceCompatBase extends SessionDao {
    public CameraDeviceCompatBase(CameraDevice cameraDevice, ChallengeProgressView challengeProgressView) {
        super(cameraDevice, challengeProgressView);
    }
}
