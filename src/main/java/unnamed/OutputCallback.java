package unnamed;

/**
 * The output file of a capture and the {@link ResultCallback} that its results go to.
 */
public final class OutputCallback {
    public final Object file;
    public final Object resultCallback;

    public OutputCallback(Object file, Object resultCallback) {
        this.file = file;
        this.resultCallback = resultCallback;
    }

    /**
     * Delivered on the calling thread; resultCallback must be a ResultCallback or the cast throws.
     */
    public void onCaptured(CapturedImage image) {
        ResultDispatcher.deliverResult(image, (ResultCallback) this.resultCallback);
    }
}
