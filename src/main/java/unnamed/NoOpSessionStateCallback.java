package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/**
 * CameraCaptureSession.StateCallback whose methods do nothing.
 */
public final class NoOpSessionStateCallback extends CameraCaptureSession.StateCallback {

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // getClass only throws NullPointerException for a null session. Nothing else happens.
        session.getClass();
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        session.getClass();
    }
}
