package i4;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AppOpenAd;

/**
 * Stand-in for Google Mobile Ads: the placeholder app-open ad a load answers with. show(activity)
 * shows it full screen (FullScreenAdDialog) and reports to the callback set with
 * setFullScreenContentCallback.
 */
public final class AppOpenAdImpl extends AppOpenAd {
    public final String adUnitId;
    public FullScreenContentCallback fullScreenCallback;
    public Dialog dialog;

    public AppOpenAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenCallback = callback;
    }

    @Override
    public final void show(Activity activity) {
        dialog = FullScreenAdDialog.show(activity, fullScreenCallback);
    }
}
