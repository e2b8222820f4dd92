package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.Objects;

/**
 * CameraCaptureSession.StateCallback whose methods do nothing.
 */
public final class NoOpSessionStateCallback extends CameraCaptureSession.StateCallback {

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // Only a null session throws NullPointerException. Nothing else happens.
        Objects.requireNonNull(session);
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        Objects.requireNonNull(session);
    }
}
