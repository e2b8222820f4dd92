package unnamed;

/**
 * Throws the exception that each method names, with the given message.
 */
public abstract class Errors {

    /**
     * Always throws; declared void, so callers still need their own return after the call.
     */
    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
