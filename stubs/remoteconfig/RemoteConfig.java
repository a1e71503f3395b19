package remoteconfig;

import java.util.HashMap;
import java.util.Map;

import tasks.Task;

/**
 * Stand-in for Firebase Remote Config: one namespace's values. fetchAndActivate copies the
 * server's values (a store in this process that starts empty and only a test fills) into the
 * active values that getBoolean and getLoadingDialogDelay read.
 * getLoadingDialogDelay() reads the key "INTERSTITIAL_LOADING_DELAY": the seconds the loading
 * dialog shows before an interstitial (NativeAdUtils.loadingDialogDelay), 1 when absent or not a
 * whole number.
 */
public final class RemoteConfig {
    public static final String LOADING_DELAY_KEY = "INTERSTITIAL_LOADING_DELAY";

    private static final Map<String, String> serverValues = new HashMap<>();
    private static boolean fetchFails;

    private final Map<String, String> activeValues = new HashMap<>();

    /**
     * The active values live in memory only, so there is nothing stored to load.
     */
    public void ensureInitialized() {
    }

    /**
     * Completes at once: true when the active values changed, or with an exception when the fetch
     * fails (the active values are then kept).
     */
    public Task<Boolean> fetchAndActivate() {
        // No minimum fetch interval applies, so every call copies the server values; the library
        // throttles fetches, by default to once every twelve hours.
        Map<String, String> fetched;
        synchronized (RemoteConfig.class) {
            if (fetchFails) {
                return Task.forException(new Exception("Remote config fetch failed"));
            }
            fetched = new HashMap<>(serverValues);
        }
        boolean changed;
        synchronized (this) {
            changed = !activeValues.equals(fetched);
            activeValues.clear();
            activeValues.putAll(fetched);
        }
        return Task.forResult(changed);
    }

    /**
     * The key's value as a boolean: "true" or "1" (case ignored) are true, anything else or an
     * absent key false.
     */
    public synchronized boolean getBoolean(String key) {
        String value = activeValues.get(key);
        // Only "true" and "1" count as true in this stub, while the library also accepts "t",
        // "yes", "y" and "on", ignoring case, and falls back to set defaults.
        return value != null && (value.trim().equalsIgnoreCase("true") || value.trim().equals("1"));
    }

    /**
     * The loading dialog delay in seconds (key LOADING_DELAY_KEY), 1 when absent or not a whole
     * number.
     */
    public synchronized long getLoadingDialogDelay() {
        String value = activeValues.get(LOADING_DELAY_KEY);
        if (value == null) {
            return 1L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 1L;
        }
    }

    /**
     * Test hook: replaces the server's values (each written with String.valueOf); the next
     * fetchAndActivate activates them.
     */
    public static synchronized void setValuesForTest(Map<String, ?> values) {
        serverValues.clear();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            serverValues.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * Test hook: makes every later fetchAndActivate fail (true) or succeed (false).
     */
    public static synchronized void setFetchFailsForTest(boolean fails) {
        fetchFails = fails;
    }
}
