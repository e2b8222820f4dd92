package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that a capture's callbacks run on, and its output callback.
 */
public final class CaptureCallbacks {
    public final Executor executor;
    public final OutputCallback outputCallback;

    /**
     * Delivery tasks go to executor; code 23 throws IllegalStateException when outputCallback is
     * null.
     */
    public CaptureCallbacks(Executor executor, OutputCallback outputCallback) {
        this.executor = executor;
        this.outputCallback = outputCallback;
    }
}
