package unnamed;

/**
 * Map of {@link LinkedEntry} items linked in insertion order.
 */
public final class LinkedEntryMap {
    public LinkedEntry head;
    public LinkedEntry tail;
    public int size;

    /**
     * Returns the entry of the key, or null when it is absent.
     */
    public LinkedEntry getEntry(Object key) {
        // Linear search from head using equals on each stored key, so stored keys must be
        // non-null.
        LinkedEntry entry = this.head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }
}
