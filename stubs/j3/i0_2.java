package j3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsinternal.NativeAdImpl;

import c3.i_2;
import com.google.android.gms.ads.LoadAdError;

import i4.AppOpenAdImpl;
import i4.e20;
import i4.fl;
import i4.ns;

/**
 * Stand-in for Google Mobile Ads: the ad manager of one ad unit, behind app-open loads, native ad
 * loaders and banner views. There is no ad server: j3(request) answers on the main looper with a
 * placeholder ad through the listeners that were set, or with an error when the request can't be
 * served (LoadAdError.forRequest). A destroyed manager (C) answers nothing.
 */
public final class i0_2 {
    public final Context context;
    public final String adUnitId;
    public fl appOpenListener;
    public e20 nativeListener;
    public n3_2 adListener;
    public i_2 bannerView;
    public boolean destroyed;

    public i0_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** The options change nothing in a placeholder's answer. */
    public final void A1(c4_2 options) throws RemoteException {
    }

    public final void x0(fl listener) throws RemoteException {
        appOpenListener = listener;
    }

    public final void N1(e20 listener) throws RemoteException {
        nativeListener = listener;
    }

    /** The options change nothing in a placeholder's answer. */
    public final void h3(ns options) throws RemoteException {
    }

    public final void F3(n3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public final void j3(f2_2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer();
            }
        });
    }

    public final void C() throws RemoteException {
        destroyed = true;
    }

    /** Pause and resume: a placeholder has nothing running to pause. */
    public final void z() throws RemoteException {
    }

    public final void y() throws RemoteException {
    }

    private void answer() {
        if (destroyed) {
            return;
        }
        LoadAdError error = LoadAdError.forRequest(context, adUnitId);
        if (error != null) {
            if (appOpenListener != null) {
                appOpenListener.a.onAdFailedToLoad(error);
            }
            if (adListener != null) {
                adListener.a.onAdFailedToLoad(error);
            }
        } else if (appOpenListener != null) {
            appOpenListener.a.onAdLoaded(new AppOpenAdImpl(appOpenListener.b));
        } else if (nativeListener != null) {
            // The impression is reported when the ad is put into a NativeAdView.
            nativeListener.a.onNativeAdLoaded(new NativeAdImpl(
                    new NativeAdImpl.Delegate("Ad", null, null),
                    new NativeAdImpl.Image(new ColorDrawable(Color.LTGRAY)),
                    adListener == null ? null : adListener.a));
        } else {
            if (bannerView != null) {
                bannerView.showPlaceholder();
            }
            if (adListener != null) {
                adListener.a.onAdLoaded();
                adListener.a.onAdImpression();
            }
        }
    }
}
