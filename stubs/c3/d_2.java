package c3;

import android.content.Context;
import android.os.RemoteException;

import adsinternal.AdLogger;

import j3.i0_2;
import j3.v3_2;

/**
 * Stand-in for Google Mobile Ads: the native ad loader. Its builder's ad manager b takes the
 * listeners and options; a(request) sends the request.
 */
public final class d_2 {
    public final Context context;
    public final i0_2 b;

    public d_2(Context context, i0_2 b) {
        this.context = context;
        this.b = b;
    }

    public final void a(e_2 request) {
        try {
            b.j3(v3_2.a.a(context, request.a));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to load ad.", e);
        }
    }

    public static final class a_2 {
        public final Context context;
        public final i0_2 b;

        public a_2(Context context, String adUnitId) {
            a4.m.i(context, "context cannot be null");
            this.context = context;
            this.b = new i0_2(context, adUnitId);
        }

        public final d_2 a() {
            return new d_2(context, b);
        }
    }
}
