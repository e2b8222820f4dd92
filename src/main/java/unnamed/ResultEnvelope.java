package unnamed;

/**
 * Wraps the source of a result.
 */
public final class ResultEnvelope {
    public final ResultSource source;

    /**
     * source is kept as given; code 21 builds a new envelope per delivery.
     */
    public ResultEnvelope(ResultSource source) {
        this.source = source;
    }
}
