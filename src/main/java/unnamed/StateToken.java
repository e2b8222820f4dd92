package unnamed;

/**
 * One state of a {@link StateController}, compared by reference.
 */
public interface StateToken {
}
