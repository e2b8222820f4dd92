package unnamed;

import android.view.Surface;

/**
 * Caller's callback for a Surface that became available.
 */
public interface SurfaceCallback {
    /**
     * Code 2 calls this with the Surface given as the task's argument.
     */
    void onSurfaceAvailable(Surface surface);
}
