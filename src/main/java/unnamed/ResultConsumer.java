package unnamed;

/**
 * Caller's consumer of a {@link ResultEnvelope}.
 */
public interface ResultConsumer {
    /**
     * Code 21 wraps the target source in a new envelope and calls this through an AtomicReference.
     */
    void accept(ResultEnvelope envelope);
}
