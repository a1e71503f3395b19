package session;

/**
 * Stand-in for Google Play in-app updates: holds the process's one update manager configuration,
 * which its first user creates.
 */
public final class AdSessionProvider {
    public static AdSessionConfig instance;
}
