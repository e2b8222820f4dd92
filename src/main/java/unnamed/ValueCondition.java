package unnamed;

/**
 * Caller's condition on a value; evaluate returns a Boolean.
 */
public interface ValueCondition {
    /**
     * The value is passed unconverted; a condition like (Integer) value > 0 throws
     * ClassCastException on other types.
     */
    Object evaluate(Object value);
}
