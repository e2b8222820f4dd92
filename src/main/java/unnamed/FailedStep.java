package unnamed;

/**
 * Step after a failed check: later checks are skipped, and compute gives null after it throws,
 * reports or keeps quiet, by mode.
 */
public final class FailedStep extends ChainLink {
    public final Object value;
    public final String evt;
    public final Reporter callback;
    public final int mode;

    public FailedStep(Object value, String evt, Reporter callback, int mode) {
        this.value = value;
        this.evt = evt;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final ChainLink check(String evt, ValueCondition pred) {
        // Returns itself, so the first failed check's event and value stay in the message.
        return this;
    }

    @Override
    public final Object compute() {
        // Example: evt "positive", value -1 gives "Check failed: positive, value: -1".
        String message = "Check failed: " + this.evt + ", value: " + this.value;
        // Mode 1 throws, mode 2 reports through the callback, mode 3 keeps quiet.
        if (this.mode == 1) {
            throw new IllegalStateException(message);
        } else if (this.mode == 2) {
            this.callback.report(message);
        }
        // Modes other than 1 and 2 also keep quiet and return null; mode 2 needs a non-null
        // callback.
        return null;
    }
}
