package unnamed;

/**
 * Checks that throw with the given message when their condition is false.
 */
public abstract class Checks {

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            Errors.reportIllegalState(message);
        }
    }

    /**
     * State checks throw IllegalStateException and argument checks IllegalArgumentException, so
     * callers tell them apart by type.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            Errors.reportIllegalArgument(message);
        }
    }
}
