package unnamed;

import android.graphics.Typeface;

/**
 * Caller's callback for a Typeface that is ready.
 */
public interface TypefaceCallback {
    /**
     * Code 20 calls this with the Typeface given as the task's argument.
     */
    void onTypefaceReady(Typeface typeface);
}
