package session;

/**
 * Stand-in for Google Play in-app updates: told each install status (AdSession.DOWNLOADING, ...)
 * of an update in progress.
 */
public interface InstallStateListener {
    void onStateUpdate(int installStatus);
}
