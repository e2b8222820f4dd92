package unnamed;

import java.util.function.Supplier;

/**
 * Supplier that performs one of several small actions, selected by {@link #code}.
 */
public final class CodedLambda implements Supplier {
    public final int code;
    public final Object argument;

    public CodedLambda(int code, Object argument) {
        this.code = code;
        this.argument = argument;
    }

    @Override
    public Object get() {
        // Code 9 returns the argument unchanged, so the supplier gives back what it was built
        // with; other codes throw.
        switch (this.code) {
            case 9:
                return this.argument;
            default:
                throw new IllegalStateException("Unknown code " + this.code);
        }
    }
}
