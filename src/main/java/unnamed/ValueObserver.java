package unnamed;

/**
 * Observer of the values of an {@link ObservableValue}.
 */
public interface ValueObserver {
    /**
     * Runs synchronously inside setValue, so a slow or throwing observer delays or stops the
     * observers after it.
     */
    void onValue(Object value);
}
