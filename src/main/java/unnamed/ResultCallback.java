package unnamed;

/**
 * Caller's callback for a capture's result or error.
 */
public interface ResultCallback {
    void onResult(Object result);
    /**
     * A failed pending result arrives here as an ExecutionException wrapping the original cause.
     */
    void onError(Throwable error);
}
