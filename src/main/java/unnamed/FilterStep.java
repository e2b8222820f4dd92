package unnamed;

import java.util.Objects;

/**
 * Step holding a value that passed every check so far; a failed check yields a {@link FailedStep}.
 */
public final class FilterStep extends ChainLink {
    public final Object value;
    public final int mode;
    public final Reporter callback;

    public FilterStep(Object originValue, int mode, Reporter callback) {
        // A null value fails here with NullPointerException, not later in check or compute.
        Objects.requireNonNull(originValue);
        // a mode of 0 is not allowed
        if (mode == 0) {
            throw new NullPointerException();
        }
        this.value = originValue;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final ChainLink check(String evt, ValueCondition pred) {
        // A passing check returns this same step; the first failing check captures the event name,
        // callback and mode.
        return ((Boolean) pred.evaluate(this.value)) ? this : new FailedStep(this.value, evt, this.callback, this.mode);
    }

    @Override
    public final Object compute() {
        return this.value;
    }
}
