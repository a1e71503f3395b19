/*
 * Every instance opens the same private "levelmeter" file, so helpers made from any context see
 * one set of values.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences: the premium flag, the bubble colour and the theme and rating
 * choices that the screens store directly.
 */
public final class PreferenceHelper {
    public final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences("levelmeter", Context.MODE_PRIVATE);
    }

    /**
     * True once a purchase of the lifetime product was seen as owned.
     */
    public final boolean isPremium() {
        return preferences.getBoolean("premium", false);
    }

    public final void setPremium(boolean premium) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        preferences.edit().putBoolean("premium", premium).apply();
    }

    /**
     * The saved bubble colour, an index into the colour scheme list.
     */
    public final int getColorIndex() {
        // Returns 0, the first scheme, when no colour was ever saved.
        return preferences.getInt("bubposition", 0);
    }
}
