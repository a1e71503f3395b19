/*
 * Declares the abstract app-open ad type and its static load entry point. Subclasses supply show
 * and setFullScreenContentCallback. load first runs the argument and thread checks. It then either
 * submits an AdLoadTask to p70.b and returns at once, or runs the same steps itself: build an i0_2
 * through f_2, apply options with mode 1, attach an fl wrapping the callback and ad unit id, and
 * pass the request converted by v3_2.a.
 */
package app.ads;

import a4.m;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

import c3.e_2;

import i4.aq;
import i4.fl;
import i4.jz;
import i4.lr;
import i4.p70;
import adsinternal.AdLogger;

import j3.c4_2;
import j3.f2_2;
import j3.f_2;
import j3.i0_2;
import j3.l_2;
import j3.n_2;
import j3.o;
import j3.v3_2;
import j3.w3_2;

import java.util.Objects;

public abstract class AppOpenAd {

    /**
     * Results arrive only through the LoadCallback wrapped in fl; the method itself returns
     * nothing.
     */
    public static void load(final Context context, final String adUnitId, final e_2 request, final LoadCallback callback) {
        m.i(context, "Context cannot be null.");
        m.i(adUnitId, "adUnitId cannot be null.");
        m.d("#008 Must be called on the main UI thread.");
        aq.c(context);

        // The background path is taken only when lr.d.e() and the aq.G7 value read through o.d.c
        // are both true; otherwise loading continues on the calling thread.
        if (((Boolean) lr.d.e()).booleanValue()) {
            if (((Boolean) o.d.c.a(aq.G7)).booleanValue()) {
                // Load on a background executor instead
                p70.b.execute(new AdLoadTask(context, adUnitId, request, callback));
                return;
            }
        }

        // This block repeats AdLoadTask.run step for step, so a change to one path needs the same
        // change in the other.
        f2_2 adConfig = request.a;
        jz listener = new jz();
        v3_2 helper = v3_2.a;
        try {
            w3_2 requestInfo = w3_2.y();
            l_2 factory = n_2.f.b;
            Objects.requireNonNull(factory);
            i0_2 adManager = (i0_2) new f_2(factory, context, requestInfo, adUnitId, listener).d(context, false);
            c4_2 options = new c4_2(1);

            if (adManager != null) {
                adManager.A1(options);
                adManager.x0(new fl(callback, adUnitId));
                adManager.j3(helper.a(context, adConfig));
            }
        } catch (RemoteException remoteException) {
            AdLogger.warn("#007 Could not call remote method.", remoteException);
        }
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    /**
     * Adds nothing to AdLoadCallback; it gives the load API a type of its own.
     */
    public static abstract class LoadCallback extends AdLoadCallback {}
}
