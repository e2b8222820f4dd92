package unnamed;

/**
 * Something handed to a {@link DeliveryTarget}.
 */
public interface Delivery {
}
