package session;

/**
 * Stand-in for Google Play in-app updates: makes the update manager on first use and then hands
 * out the same one.
 */
public final class AdSessionManager {
    private final AdSessionBuilder builder;
    private AdSession session;

    public AdSessionManager(AdSessionBuilder builder) {
        this.builder = builder;
    }

    public synchronized AdSession getSession() {
        if (session == null) {
            session = new AdSession(builder.context);
        }
        return session;
    }
}
