package j3;

import android.os.RemoteException;

import adsinternal.AdLogger;

import c3.e_2;
import c3.i_2;

/**
 * Stand-in for Google Mobile Ads: the banner view's handler. i, its ad manager, is made by the
 * first load and stays null until then.
 */
public final class i2_2 {
    public final i_2 view;
    public i0_2 i;

    public i2_2(i_2 view) {
        this.view = view;
    }

    public final void a(e_2 request) {
        try {
            if (i == null) {
                i = new i0_2(view.getContext(), view.adUnitId);
                i.bannerView = view;
            }
            if (view.adListener != null) {
                i.F3(new n3_2(view.adListener));
            }
            i.j3(v3_2.a.a(view.getContext(), request.a));
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }
}
