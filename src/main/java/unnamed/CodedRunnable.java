package unnamed;

/**
 * Runnable that performs one of several small actions, selected by {@link #code}, on
 * {@link #target} and {@link #argument}.
 */
public final class CodedRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int code;

    public CodedRunnable(Object target, Object argument, int code) {
        this.target = target;
        this.argument = argument;
        this.code = code;
    }

    @Override
    public void run() {
        switch (this.code) {
            // 3 delivers an ImageHandle, 4 a Bitmap.
            case 3:
            case 4:
                // Both codes go to the output callback's result callback; a resultCallback that is
                // not a ResultCallback fails the cast when the task runs.
                OutputCallback outputCallback = ((CaptureCallbacks) this.target).outputCallback;
                ResultDispatcher.deliverResult(this.argument, (ResultCallback) outputCallback.resultCallback);
                return;
            default:
                throw new IllegalStateException("Unknown code " + this.code);
        }
    }
}
