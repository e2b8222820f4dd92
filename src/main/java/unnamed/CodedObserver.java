/*
 * Adapts a Function to ValueObserver under an integer code. Code 1 passes each observed value to
 * the target Function and drops its result.
 */
package unnamed;

import java.util.function.Function;

/**
 * ValueObserver that performs one of several small actions, selected by {@link #code}.
 */
public final class CodedObserver implements ValueObserver {
    public final int code;
    public final Object target;

    public CodedObserver(int code, Object target) {
        this.code = code;
        // The target is not checked here. A target of the wrong type shows up as a
        // ClassCastException on the first onValue.
        this.target = target;
    }

    @Override
    public void onValue(Object value) {
        switch (this.code) {
            case 1:
                ((Function) this.target).apply(value);
                return;
            default:
                throw new IllegalStateException("Unknown code " + this.code);
        }
    }
}
