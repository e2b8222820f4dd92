package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Holds the stored items and the set of registered ones.
 */
public abstract class Registry {
    /**
     * Code 27 removes an item from both store.items and registered, so the two stay in step.
     */
    public final Store store = new Store();
    public final HashSet registered = new HashSet();

    /**
     * Holds the stored items.
     */
    public static final class Store {
        public final ArrayList items = new ArrayList();
    }
}
