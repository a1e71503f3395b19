package session;

/**
 * Stand-in for Google Play in-app updates: the configuration that provides the update manager.
 */
public final class AdSessionConfig {
    public final AdSessionManager sessionManager;

    public AdSessionConfig(AdSessionBuilder builder) {
        this.sessionManager = new AdSessionManager(builder);
    }
}
