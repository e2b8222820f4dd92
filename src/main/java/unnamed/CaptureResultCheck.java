package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Check of a capture result; true once the check is satisfied.
 */
public interface CaptureResultCheck {
    /**
     * Called once per result; the external flash check completes its future only on the call that
     * returns true.
     */
    boolean onCaptureResult(TotalCaptureResult result);
}
