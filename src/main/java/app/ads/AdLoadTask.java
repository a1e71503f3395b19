/*
 * Runs the ad-request sequence that AppOpenAd.load otherwise runs inline, for the case where load
 * submits the work to p70.b. The constructor captures the context, ad unit id, request and
 * callback and fixes mode at 1. run then builds an i0_2 through f_2 and hands it the options, a
 * callback wrapper and the converted request, in that order.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import c3.e_2;

import i4.fl;
import i4.g30;
import i4.jz;
import adsinternal.AdLogger;

import j3.c4_2;
import j3.f2_2;
import j3.f_2;
import j3.i0_2;
import j3.l_2;
import j3.n_2;
import j3.v3_2;
import j3.w3_2;

import java.util.Objects;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final e_2 request;
    /**
     * The only constructor always sets this to 1, the same literal the inline path passes to c4_2.
     */
    public final int mode;
    public final AppOpenAd.LoadCallback callback;

    public AdLoadTask(Context context, String adUnitId, e_2 request, AppOpenAd.LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.mode = 1;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            f2_2 adConfig = request.a;
            jz listener = new jz();
            v3_2 helper = v3_2.a;

            try {
                w3_2 requestInfo = w3_2.y();

                l_2 factory = n_2.f.b;
                Objects.requireNonNull(factory);

                i0_2 adManager = (i0_2) new f_2(factory, context, requestInfo, adUnitId, listener).d(context, false);
                c4_2 options = new c4_2(mode);

                // If d returns null, none of the three calls is made, so the callback is never
                // reached from this task.
                if (adManager != null) {
                    adManager.A1(options);
                    // The callback is wrapped together with the ad unit id and attached before j3
                    // receives the request, the same order as the inline path.
                    adManager.x0(new fl(callback, adUnitId));
                    adManager.j3(helper.a(context, adConfig));
                }
            } catch (RemoteException remoteException) {
                AdLogger.warn("#007 Could not call remote method.", remoteException);
            }
        } catch (IllegalStateException e) {
            g30.c(context).a(e, "AppOpenAd.load");
        }
    }
}
