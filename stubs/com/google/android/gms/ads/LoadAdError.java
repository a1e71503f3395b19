package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Stand-in for Google Mobile Ads: why an ad failed to load.
 */
public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Why a request for the ad unit can't be served, or null when it can: an empty ad unit id, or
     * no network with internet access.
     */
    public static LoadAdError forRequest(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid request: empty ad unit id.");
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return new LoadAdError(2, "Network error.");
        }
        return null;
    }

    @Override
    public String toString() {
        // Mobile Ads prints a LoadAdError as JSON; this stub prints code and message, e.g. "2:
        // Network error."
        return code + ": " + message;
    }
}
