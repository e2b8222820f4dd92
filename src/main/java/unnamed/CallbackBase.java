package unnamed;

/**
 * Base type of request callbacks.
 */
public interface CallbackBase {
}
