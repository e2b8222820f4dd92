package unnamed;

import java.util.concurrent.Future;

/**
 * The future result of a capture.
 */
public interface PendingResult extends Future {
}
