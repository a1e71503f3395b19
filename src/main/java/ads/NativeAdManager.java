/*
 * Loads and renders native ads into a caller's container, and also holds the banner view that
 * BannerAdActivity creates. loadNativeAd either hides the container, re-renders the cached ad or
 * builds one request. That request's NativeAdLoadedListener stores the result and calls
 * showNativeAd, and its AdListener clears state on failure. pause, resume and destroy follow the
 * activity lifecycle and reach the banner view through its handler; destroy also releases the
 * native ad.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import c3.p_2;

import app.nativead.NativeAdUtils;

import com.dalledor.app.levelmeter.R;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adsinternal.NativeAdImpl;
import i4.e20;
import prefs.PreferenceHelper;
import i4.ns;
import adsinternal.AdLogger;

import j3.i0_2;
import j3.i2_2;
import j3.l3_2;
import j3.n3_2;

import java.util.Objects;

/**
 * Holds one cached native ad and one banner view per instance. canLoad goes false when a native
 * request starts and is set back to true only in that request's onAdFailedToLoad, so at most one
 * request is pending.
 */
public final class NativeAdManager {
    public final LayoutInflater inflater;
    /**
     * Set by BannerAdActivity.loadBanner and added to the container by BannerAdListener; null when
     * this holder has only served native ads.
     */
    public c3.g_2 adView;
    /**
     * Kept after loading so later loadNativeAd calls render it without a new request; cleared by
     * destroy and by a failed load.
     */
    public NativeAd nativeAd;
    public boolean canLoad = true;
    public PreferenceHelper preferenceHelper;

    public final void destroy() {
        try {
            NativeAd nativeAdRef = nativeAd;
            if (nativeAdRef != null) {
                // The ad object must be a NativeAdImpl; any other type throws ClassCastException,
                // which the outer catch swallows, leaving nativeAd set.
                NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAdRef;
                try {
                    nativeAdImpl.delegate.C();
                } catch (RemoteException e) {
                    AdLogger.error("", e);
                }
                // Reached even when the delegate call failed, since that exception is caught just
                // above, so the reference is dropped in that case too.
                nativeAd = null;
            }
            c3.i_2 adView = this.adView;
            if (adView != null) {
                i2_2 adViewHandler = adView.q;
                // A missing handler throws here and lands in the outer catch, skipping only the
                // rest of destroy.
                Objects.requireNonNull(adViewHandler);
                try {
                    i0_2 adHandler = adViewHandler.i;
                    if (adHandler != null) {
                        adHandler.C();
                    }
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Renders the cached native ad if one exists, otherwise starts a single request. The container
     * is hidden instead when isPremium() is true, isEnabled is false or there is no
     * network.
     */
    public final void loadNativeAd(final Activity activity, boolean isEnabled, String nativeAdUnitId,
                                   final LinearLayout container, boolean useLargeLayout, final String adTag) {
        // Recreated only when the field was set to null, since the constructor already sets it.
        if (preferenceHelper == null) {
            preferenceHelper = new PreferenceHelper(activity);
        }
        // Any one of these conditions empties and hides the container; a cached ad is not rendered
        // for premium users, when disabled or when offline.
        if (preferenceHelper.isPremium() || !isEnabled || !NativeAdUtils.isNetworkAvailable(activity)) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            return;
        }
        // Blocks focus to the ad's child views so they cannot take focus from the screen's own
        // controls.
        container.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (nativeAd == null && !NativeAdUtils.isNetworkAvailable(activity)) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            return;
        }
        // Made visible before the request, because showNativeAd, which runs later, does not change
        // visibility.
        container.setVisibility(View.VISIBLE);
        // Cached path: each call inflates a fresh view and replaces the container's children, with
        // no request and no change to canLoad.
        if (nativeAd != null) {
            NativeAdView adView = (NativeAdView) inflater.inflate(
                    useLargeLayout ? R.layout.native_admob_full_large : R.layout.native_admob_small, null);
            NativeAd currentAd = nativeAd;
            if (useLargeLayout) {
                NativeAdUtils.populateNativeAdViewWithMedia(activity, currentAd, adView);
            } else {
                NativeAdUtils.populateNativeAdView(activity, currentAd, adView);
            }
            container.removeAllViews();
            container.addView(adView);
            return;
        }
        // A request is already pending; the container stays visible with whatever it held until
        // that request finishes.
        if (!canLoad) {
            return;
        }
        // Cleared before the request is built. Only onAdFailedToLoad below resets it.
        canLoad = false;
        c3.d_2.a_2 builder = new c3.d_2.a_2(activity, nativeAdUnitId);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, useLargeLayout, activity, container);
        try {
            // Registration failures are logged and the request setup continues.
            builder.b.N1(new e20(loadedListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        p_2.a_2 videoOptionsBuilder = new p_2.a_2();
        videoOptionsBuilder.a = true;
        p_2 videoOptions = new p_2(videoOptionsBuilder);
        try {
            builder.b.h3(new ns(4, false, -1, false, 1, new l3_2(videoOptions), false, 0));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public final void onAdImpression() {
                // With adTag "Home", the events are "Home_Imprsion" and "Home_Clicked"; an empty
                // tag logs nothing.
                if (!adTag.equals("")) {
                    NativeAdUtils.logBubbleEvent(activity, adTag + "_Imprsion");
                }
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                // Resets both so the next loadNativeAd call can issue a fresh request.
                nativeAd = null;
                canLoad = true;
                // container is the final parameter captured by this listener, so the same view
                // that was made visible for the request is hidden.
                if (container != null) {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onAdClicked() {
                if (!adTag.equals("")) {
                    NativeAdUtils.logBubbleEvent(activity, adTag + "_Clicked");
                }
            }
        };
        try {
            builder.b.F3(new n3_2(adListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        c3.d_2 adLoader = builder.a();
        c3.e_2 adRequest;
        // The small layout adds an extras bundle for FacebookAdapter with the "native_banner" key;
        // the large layout sends a plain request.
        if (!useLargeLayout) {
            // Small layout is requested from the Facebook adapter as a native banner
            l2.a_2.q = true;
            Bundle networkBundle = new Bundle();
            networkBundle.putBoolean("native_banner", l2.a_2.q);
            c3.e_2.a_2 requestBuilder = new c3.e_2.a_2();
            requestBuilder.a(FacebookAdapter.class, networkBundle);
            adRequest = new c3.e_2(requestBuilder);
        } else {
            c3.e_2.a_2 requestBuilder = new c3.e_2.a_2();
            adRequest = new c3.e_2(requestBuilder);
        }
        adLoader.a(adRequest);
    }

    /**
     * Takes destroy's guarded path to the banner view's handler but leaves the native ad alone;
     * BannerAdActivity calls it before its own onPause.
     */
    public final void pause() {
        try {
            c3.i_2 adView = this.adView;
            if (adView != null) {
                i2_2 adViewHandler = adView.q;
                Objects.requireNonNull(adViewHandler);
                try {
                    i0_2 adHandler = adViewHandler.i;
                    if (adHandler != null) {
                        adHandler.z();
                    }
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The resume counterpart of pause, called by BannerAdActivity after its own onResume.
     */
    public final void resume() {
        try {
            c3.i_2 adView = this.adView;
            if (adView != null) {
                i2_2 adViewHandler = adView.q;
                Objects.requireNonNull(adViewHandler);
                try {
                    i0_2 adHandler = adViewHandler.i;
                    if (adHandler != null) {
                        adHandler.y();
                    }
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The constructor creates its own preference helper. loadNativeAd recreates it only if the field
     * has been set to null.
     */
    public NativeAdManager(Activity activity) {
        preferenceHelper = new PreferenceHelper(activity);
        // Taken from the constructor's activity and reused for every later render, even when a
        // different activity is passed to loadNativeAd or showNativeAd.
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Called by NativeAdLoadedListener once the request returns. Unlike the cached branch of
     * loadNativeAd, it swallows any rendering exception and leaves the container as it was.
     */
    public final void showNativeAd(Activity activity, LinearLayout container, boolean useLargeLayout) {
        try {
            if (nativeAd != null) {
                NativeAdView adView = (NativeAdView) inflater.inflate(
                        useLargeLayout ? R.layout.native_admob_full_large : R.layout.native_admob_small, null);

                if (useLargeLayout) {
                    NativeAdUtils.populateNativeAdViewWithMedia(activity, nativeAd, adView);
                } else {
                    NativeAdUtils.populateNativeAdView(activity, nativeAd, adView);
                }
                container.removeAllViews();
                container.addView(adView);
            }
        } catch (Exception ignored) {
        }
    }
}
