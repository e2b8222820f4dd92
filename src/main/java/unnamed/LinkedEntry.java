package unnamed;

/**
 * Entry of a {@link LinkedEntryMap}, linked to the entries before and after it.
 */
public final class LinkedEntry {
    public final Object key;
    public final Object value;
    public LinkedEntry next;
    public LinkedEntry previous;

    /**
     * next and previous start null, which marks the ends of the list.
     */
    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
