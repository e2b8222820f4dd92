/*
 * Session record built from a handle and a config, adding nothing to its parent.
 */
package unnamed;

public final class SessionBinding extends SessionRecord {

    public SessionBinding(SessionHandle session, SessionConfig config) {
        super(session, config);
    }
}
