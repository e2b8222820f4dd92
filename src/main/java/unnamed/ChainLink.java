package unnamed;

import android.util.Log;

/**
 * One step of a chain of checks on a value, ending in {@link #compute()}.
 */
public abstract class ChainLink {

    /**
     * Returns the next link; once a check fails, every later check returns that same failed step.
     */
    public abstract ChainLink check(String evt, ValueCondition pred);

    public abstract Object compute();

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
