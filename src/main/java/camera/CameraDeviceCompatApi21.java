/*
 * Opens a capture session on the wrapped CameraDevice from a compat session configuration, picking
 * one of three platform calls. The configuration's executor and state callback are wrapped in a
 * SessionStateCallback. Platform callbacks are delivered on the handler held by the
 * ChallengeProgressView given at construction. A platform CameraAccessException is rethrown as
 * CameraAccessExceptionCompat.
 */
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;

import java.util.List;

import app.storage2.SessionDao;

import sessionconfig.InputConfigurationCompat;
import sessionconfig.SessionConfigurationCompat;

public class CameraDeviceCompatApi21 extends CameraDeviceCompatBase {
    public CameraDeviceCompatApi21(CameraDevice cameraDevice, ChallengeProgressView challengeProgressView) {
        super(cameraDevice, challengeProgressView);
    }

    @Override
    public void createCaptureSession(SessionConfigurationCompat sessionConfig) throws CameraAccessExceptionCompat {
        // The checks run before any platform call, so a configuration they reject opens nothing.
        SessionDao.checkPreconditions((CameraDevice) this.device, sessionConfig);
        SessionStateCallback sessionStateCallback = new SessionStateCallback(sessionConfig.impl.getExecutor(), sessionConfig.impl.getStateCallback());
        List sessionOutputConfigImpl = sessionConfig.impl.getOutputConfigurations();
        ChallengeProgressView challengeProgressView = (ChallengeProgressView) this.handlerHolder;
        // Throws NullPointerException here if the holder is null, before any session is attempted.
        challengeProgressView.getClass();
        InputConfigurationCompat inputConfig = sessionConfig.impl.getInputConfiguration();
        Handler handler = challengeProgressView.handler;
        try {
            // A non-null input configuration takes precedence and yields a reprocessable session.
            // Otherwise type 1 takes the constrained high-speed path, which receives bare surfaces
            // unpacked from the outputs. Every other type gets a regular session built from output
            // configurations.
            if (inputConfig != null) {
                InputConfiguration inputConfiguration = inputConfig.impl.inputConfiguration;
                // Throws NullPointerException if the compat input wraps no platform input
                // configuration.
                inputConfiguration.getClass();
                ((CameraDevice) this.device).createReprocessableCaptureSessionByConfigurations(inputConfiguration, SessionConfigurationCompat.toOutputConfigurations(sessionOutputConfigImpl), sessionStateCallback, handler);
            } else if (sessionConfig.impl.getSessionType() == 1) {
                ((CameraDevice) this.device).createConstrainedHighSpeedCaptureSession(SessionDao.unpackSurfaces(sessionOutputConfigImpl), sessionStateCallback, handler);
            } else {
                ((CameraDevice) this.device).createCaptureSessionByOutputConfigurations(SessionConfigurationCompat.toOutputConfigurations(sessionOutputConfigImpl), sessionStateCallback, handler);
            }
        } catch (CameraAccessException e) {
            // Only CameraAccessException is wrapped; runtime exceptions from the platform calls
            // propagate unchanged.
            throw new CameraAccessExceptionCompat(e);
        }
    }
}
