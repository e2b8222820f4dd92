package unnamed;

/**
 * An item held by a {@link Registry}.
 */
public interface RegisteredItem {
}
