package unnamed;

/**
 * Caller's reporter of a failed check's message.
 */
public interface Reporter {
    /**
     * FailedStep calls this in mode 2 with the full message, then compute returns null.
     */
    void report(String message);
}
