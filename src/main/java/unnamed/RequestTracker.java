package unnamed;

import java.util.ArrayList;

/**
 * Tracks the captures that are still pending.
 */
public final class RequestTracker {
    /**
     * Code 22 removes the given capture from this list.
     */
    public final ArrayList pendingCaptures = new ArrayList();
}
