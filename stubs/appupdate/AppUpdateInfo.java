package appupdate;

/**
 * Stand-in for Google Play in-app updates: whether an update of the app is available.
 */
public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public final int updateAvailability;
    public final int availableVersionCode;
    private final boolean flexibleAllowed;

    public AppUpdateInfo(int updateAvailability, int availableVersionCode, boolean flexibleAllowed) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
        this.flexibleAllowed = flexibleAllowed;
    }

    /**
     * True when the available update may be installed as a flexible (background) update.
     */
    public boolean isFlexibleAllowed() {
        return updateAvailability == UPDATE_AVAILABLE && flexibleAllowed;
    }
}
