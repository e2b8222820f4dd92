/*
 * Static helper that forwards the flag to Window.setDecorFitsSystemWindows.
 */
package unnamed;

import android.view.Window;

public abstract class WindowInsetsHelper {

    public static void setDecorFits(final Window window, final boolean value) {
        window.setDecorFitsSystemWindows(value);
    }
}
