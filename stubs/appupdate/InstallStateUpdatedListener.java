package appupdate;

/**
 * Stand-in for Google Play in-app updates: told each install status (AppUpdateManager.DOWNLOADING, ...)
 * of an update in progress.
 */
public interface InstallStateUpdatedListener {
    /**
     * Play Core passes an InstallState, which also carries the bytes downloaded; this stub passes
     * the bare status.
     */
    void onStateUpdate(int installStatus);
}
