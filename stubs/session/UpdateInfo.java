package session;

/**
 * Stand-in for Google Play in-app updates: whether an update of the app is available.
 */
public final class UpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public final String packageName;
    public final int updateAvailability;
    public final int availableVersionCode;
    /**
     * An AdSession install status.
     */
    public final int installStatus;
    private final boolean flexibleAllowed;

    public UpdateInfo(String packageName, int updateAvailability, int availableVersionCode, int installStatus,
                      boolean flexibleAllowed) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
        this.installStatus = installStatus;
        this.flexibleAllowed = flexibleAllowed;
    }

    /**
     * True when the available update may be installed as a flexible (background) update.
     */
    public boolean isFlexibleAllowed() {
        return updateAvailability == UPDATE_AVAILABLE && flexibleAllowed;
    }
}
