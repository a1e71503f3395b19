package appupdate;

/**
 * Stand-in for Google Play in-app updates: the configuration that provides the update manager.
 */
public final class AppUpdateComponent {
    public final AppUpdateManagerProvider managerProvider;

    public AppUpdateComponent(AppUpdateModule builder) {
        this.managerProvider = new AppUpdateManagerProvider(builder);
    }
}
