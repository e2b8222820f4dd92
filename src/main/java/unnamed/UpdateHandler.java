package unnamed;

/**
 * Caller's handler of an {@link UpdateEvent}.
 */
public interface UpdateHandler {
    /**
     * Code 12 calls this with the handler as target and the event as argument.
     */
    void handle(UpdateEvent event);
}
