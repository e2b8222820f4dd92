package unnamed;

/**
 * The configuration of a {@link SessionRecord}.
 */
public interface SessionConfig {
}
