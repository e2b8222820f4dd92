/*
 * Checks each capture result to see whether the external-flash auto-exposure setting has taken
 * effect, then completes a completer. A result counts when its AE mode being external flash
 * matches the owner's wanted externalFlashAeMode flag and CaptureResults.isSessionUpdated accepts
 * it for the stored timestamp. Such a result completes the completer with null and returns true;
 * every other result returns false and leaves the completer untouched.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class ExternalFlashAeModeListener implements CaptureResultCheck {
    public final FocusMeteringHandler owner;
    public final long timestamp;
    public final Completer completer;

    public ExternalFlashAeModeListener(FocusMeteringHandler owner, long timestamp, Completer completer) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.completer = completer;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        // Unboxing throws NullPointerException if the result lacks the AE mode key.
        boolean isAeModeExternalFlash = totalCaptureResult.get(CaptureResult.CONTROL_AE_MODE) == CaptureResult.CONTROL_AE_MODE_ON_EXTERNAL_FLASH;
        ChainLink.logDebug("FocusMeteringControl", "enableExternalFlashAeMode: isAeModeExternalFlash = " + isAeModeExternalFlash);
        if (isAeModeExternalFlash == this.owner.externalFlashAeMode && CaptureResults.isSessionUpdated(totalCaptureResult, this.timestamp)) {
            ChainLink.logDebug("FocusMeteringControl", "enableExternalFlashAeMode: session updated with isAeModeExternalFlash = " + isAeModeExternalFlash);
            this.completer.set(null);
            return true;
        }
        return false;
    }
}
