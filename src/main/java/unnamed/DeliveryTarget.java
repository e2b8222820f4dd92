package unnamed;

/**
 * Caller's target of a {@link Delivery}.
 */
public interface DeliveryTarget {
    /**
     * Code 11 calls this with the Delivery passed as the task's target.
     */
    void deliver(Delivery delivery);
}
