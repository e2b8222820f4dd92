package unnamed;

import android.os.Looper;

/**
 * Checks of the thread that the caller runs on.
 */
public abstract class ThreadChecks {

    public static void checkMainThread() {
        // Off the main looper's thread this throws IllegalStateException with this message.
        Checks.checkState("Not in application's main thread", Looper.getMainLooper().isCurrentThread());
    }
}
