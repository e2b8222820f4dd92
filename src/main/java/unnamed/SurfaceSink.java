package unnamed;

import android.view.Surface;

/**
 * Caller's receiver of the Surface that a {@link SurfaceRelay} hands on.
 */
public interface SurfaceSink {
    /**
     * Code 28 calls this through a SurfaceRelay with the task's Surface.
     */
    void setSurface(Surface surface);
}
