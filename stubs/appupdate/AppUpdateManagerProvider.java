package appupdate;

/**
 * Stand-in for Google Play in-app updates: makes the update manager on first use and then hands
 * out the same one.
 */
public final class AppUpdateManagerProvider {
    private final AppUpdateModule builder;
    private AppUpdateManager manager;

    public AppUpdateManagerProvider(AppUpdateModule builder) {
        this.builder = builder;
    }

    public synchronized AppUpdateManager getManager() {
        if (manager == null) {
            manager = new AppUpdateManager(builder.context);
        }
        return manager;
    }
}
