package unnamed;

/**
 * A captured image that must be closed once it is no longer needed.
 */
public interface ImageHandle extends AutoCloseable {
}
