package unnamed;

/**
 * Boxes a value, so that a stored null differs from no value at all.
 */
public final class ValueBox {
    public final Object value;

    /**
     * An observable holding no box makes code 7 fail with IllegalStateException; a box marks that
     * a value was set.
     */
    public ValueBox(Object value) {
        this.value = value;
    }
}
