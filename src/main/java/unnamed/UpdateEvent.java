package unnamed;

/**
 * An update handed to an {@link UpdateHandler}.
 */
public interface UpdateEvent {
}
