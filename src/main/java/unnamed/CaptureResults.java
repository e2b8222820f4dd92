package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Reads capture results.
 */
public abstract class CaptureResults {

    /**
     * True when the result's request is tagged with a {@link TimestampHolder} at or after the
     * given timestamp.
     */
    public static boolean isSessionUpdated(TotalCaptureResult result, long timestamp) {
        // A request with no tag, or another tag type, never counts as updated. Example: tag
        // timestamp 9 against 10 gives false; 10 gives true.
        Object tag = result.getRequest().getTag();
        return tag instanceof TimestampHolder && ((TimestampHolder) tag).timestamp >= timestamp;
    }
}
