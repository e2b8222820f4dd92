package unnamed;

/**
 * Hands a result, a saved file's path or an error to a {@link ResultCallback}.
 */
public abstract class ResultDispatcher {

    public static void deliverResult(Object result, ResultCallback callback) {
        callback.onResult(result);
    }

    /**
     * The path goes to onResult like any result, so the callback tells it apart only by type.
     */
    public static void deliverPath(String path, ResultCallback callback) {
        callback.onResult(path);
    }

    public static void deliverError(Throwable error, ResultCallback callback) {
        callback.onError(error);
    }
}
