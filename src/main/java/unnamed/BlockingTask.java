package unnamed;

/**
 * Caller's task that a waiting thread blocks on.
 */
public interface BlockingTask extends Runnable {
}
