package unnamed;

/**
 * Reports a null that is not allowed.
 */
public abstract class NullReporter {

    /**
     * Always throws NullPointerException; no path returns to the caller.
     */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
