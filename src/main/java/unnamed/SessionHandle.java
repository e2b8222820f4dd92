package unnamed;

/**
 * The session of a {@link SessionRecord}.
 */
public interface SessionHandle {
}
