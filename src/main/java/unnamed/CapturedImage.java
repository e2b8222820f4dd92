package unnamed;

/**
 * An image that a capture hands to its {@link OutputCallback}.
 */
public interface CapturedImage {
}
