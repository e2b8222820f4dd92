package unnamed;

/**
 * Pairs a session with its configuration.
 */
public class SessionRecord {
    public final SessionHandle session;
    public final SessionConfig config;

    /**
     * No null check on session or config; either may be null.
     */
    public SessionRecord(SessionHandle session, SessionConfig config) {
        this.session = session;
        this.config = config;
    }
}
