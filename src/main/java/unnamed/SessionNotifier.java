package unnamed;

import java.util.function.Consumer;

/**
 * Hands each session record to its consumer.
 */
public final class SessionNotifier {
    public final Consumer sessionConsumer;

    /**
     * Code 19 passes the task's argument to this consumer unchanged.
     */
    public SessionNotifier(Consumer sessionConsumer) {
        this.sessionConsumer = sessionConsumer;
    }
}
