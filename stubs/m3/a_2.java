package m3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.r_2;

import c3.e_2;
import c3.j_2;

import i4.FullScreenAdDialog;

/**
 * Stand-in for Google Mobile Ads: an interstitial ad. There is no ad server: load answers on the
 * main looper with a placeholder ad, or with an error when the request can't be served
 * (j_2.forRequest). d(activity) shows it full screen (FullScreenAdDialog) and reports to the
 * callback set with b.
 */
public final class a_2 {
    public final String adUnitId;
    public r_2 fullScreenCallback;
    public Dialog dialog;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, e_2 request,
                            final b_2 callback) {
        a4.m.i(context, "Context cannot be null.");
        a4.m.i(adUnitId, "AdUnitId cannot be null.");
        a4.m.i(request, "AdRequest cannot be null.");
        a4.m.i(callback, "LoadCallback cannot be null.");
        a4.m.d("#008 Must be called on the main UI thread.");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                j_2 error = j_2.forRequest(context, adUnitId);
                if (error != null) {
                    callback.q(error);
                } else {
                    callback.s(new a_2(adUnitId));
                }
            }
        });
    }

    public final void b(r_2 callback) {
        fullScreenCallback = callback;
    }

    public final void d(Activity activity) {
        dialog = FullScreenAdDialog.show(activity, fullScreenCallback);
    }
}
