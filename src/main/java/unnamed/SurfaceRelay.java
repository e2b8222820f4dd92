package unnamed;

/**
 * Relays a Surface to its sink, a {@link SurfaceSink}.
 */
public final class SurfaceRelay {
    public final Object sink;

    /**
     * sink must be a SurfaceSink; code 28 casts it and hands on the Surface.
     */
    public SurfaceRelay(Object sink) {
        this.sink = sink;
    }
}
