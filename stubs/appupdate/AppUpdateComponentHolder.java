package appupdate;

/**
 * Stand-in for Google Play in-app updates: holds the process's one update manager configuration,
 * which its first user creates.
 */
public final class AppUpdateComponentHolder {
    public static AppUpdateComponent instance;
}
