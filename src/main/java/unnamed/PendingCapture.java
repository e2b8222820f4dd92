package unnamed;

/**
 * A capture whose results are still to be delivered to its {@link #callbacks}.
 */
public final class PendingCapture {
    public final CaptureCallbacks callbacks;
    /**
     * Codes 14 to 17 throw IllegalStateException until this is set; aborted bypasses that and
     * closes the image.
     */
    public final Completer captureSignal = new Completer();
    public boolean aborted;
    public boolean delivered;

    public PendingCapture(CaptureCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void markDelivered() {
        this.delivered = true;
    }
}
