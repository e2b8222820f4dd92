package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * A {@link PendingResult} that can be completed and cancelled.
 */
public final class CancellableFuture extends CompletableFuture implements PendingResult {
}
