package i4;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.r_2;

import app.ads.AppOpenAd;

/**
 * Stand-in for Google Mobile Ads: the placeholder app-open ad a load answers with. c(activity)
 * shows it full screen (FullScreenAdDialog) and reports to the callback set with b.
 */
public final class AppOpenAdImpl extends AppOpenAd {
    public final String adUnitId;
    public r_2 fullScreenCallback;
    public Dialog dialog;

    public AppOpenAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void b(r_2 callback) {
        fullScreenCallback = callback;
    }

    @Override
    public final void c(Activity activity) {
        dialog = FullScreenAdDialog.show(activity, fullScreenCallback);
    }
}
