package unnamed;

/**
 * Listens for the results of one {@link PendingCapture}.
 */
public final class CaptureListener {
    public final PendingCapture pendingCapture;

    /**
     * Codes 14 to 17 deliver through this capture and throw until its captureSignal is set.
     */
    public CaptureListener(PendingCapture pendingCapture) {
        this.pendingCapture = pendingCapture;
    }
}
