/*
 * Adapts a Runnable to a Callable: call() runs the wrapped runnable and always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable runnable;

    public RunnableCallable(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Object call() {
        this.runnable.run();
        return null;
    }
}
