package unnamed;

/**
 * Completes its {@link #future} with a value or an error.
 */
public final class Completer {
    public final CancellableFuture future = new CancellableFuture();

    /**
     * Only the first set or setException takes effect; later calls leave the future as it is.
     */
    public void set(Object value) {
        this.future.complete(value);
    }

    public void setException(Throwable error) {
        this.future.completeExceptionally(error);
    }
}
