package unnamed;

/**
 * Caller's resource that can be released.
 */
public interface Releasable {
    /**
     * Must tolerate repeated calls: code 4 can release the same object as target and argument.
     */
    void release();
}
