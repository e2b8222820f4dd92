/*
 * Exposes one action through Function, chosen by an integer code fixed at construction. Only code
 * 2 is handled: it stores the applied value in the target ObservableValue, which notifies that
 * value's observers.
 */
package unnamed;

import java.util.function.Function;

/**
 * Function that performs one of several small actions, selected by {@link #code}.
 */
public final class CodedFunction implements Function {
    public final int code;
    public final Object target;

    public CodedFunction(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (this.code) {
            case 2:
                ((ObservableValue) this.target).setValue(value);
                return null;
            default:
                // A wrong code is only found on the first apply, not at construction.
                throw new IllegalStateException("Unknown code " + this.code);
        }
    }
}
