package unnamed;

import android.media.ImageWriter;

/**
 * Caller's listener for an ImageWriter whose image was released.
 */
public interface ImageReleaseListener {
    /**
     * Code 5 calls this with the ImageWriter passed as the task's argument.
     */
    void onImageReleased(ImageWriter writer);
}
