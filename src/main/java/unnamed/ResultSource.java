package unnamed;

/**
 * The source that a {@link ResultEnvelope} wraps.
 */
public interface ResultSource {
}
